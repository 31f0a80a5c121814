/*
 * Binds each coupon to a card whose look depends on the expired flag and useStatus. In payment
 * mode each card also becomes a checkable item. The click handler toggles the checked flag on the
 * bean itself and getCoupons reads it back, so the selection lives in the data items and survives
 * rebinding.
 */
package com.pelviro.product.page.my.coupon;

import android.content.Context;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.databinding.ItemCouponBinding;
import com.pelviro.product.entity.CouponVOBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CouponAdapter extends BaseSingleBindingAdapter<CouponVOBean, ItemCouponBinding> {

    boolean mFromPay;

    public CouponAdapter(Context context,boolean fromPay) {
        super(context);
        this.mFromPay = fromPay;
    }

    public List<CouponVOBean> getCoupons() {
        // Returns a new list of the checked items in adapter order; it is empty when none are
        // checked, which CouponActivity rejects.
        List<CouponVOBean> coupons = new ArrayList<>();
        for(int i = 0,size = mItems.size(); i < size; i++) {
            if(mItems.get(i).isChecked()) {
                coupons.add(mItems.get(i));
            }
        }
        return coupons;
    }

    @Override
    protected void onBindItem(ItemCouponBinding binding, int position) {
        CouponVOBean couponBean = mItems.get(position);
        binding.setCoupon(couponBean);
        binding.executePendingBindings();
        // The expiry text gets a fixed prefix and stays visible only for an unexpired coupon whose
        // useStatus is not 1.
        binding.tvMsgTime.setText("剩余" + couponBean.getExpireTime());
        // Every branch sets the visibility of tvTime and tvMsgTime, and the fromPay block below
        // sets tvUse and ivCheck, so a recycled view never keeps the state of a previous coupon.
        if (!couponBean.isExpired()) {
            // A useStatus of 1 gets the same inactive background as an expired coupon, even before
            // expiry.
            if (couponBean.getUseStatus() == 1) {
                binding.clBg.setBackgroundResource(R.drawable.coupon_inactive);
                binding.tvUse.setBackgroundResource(R.drawable.shape_expire_coupon);
                binding.tvTime.setText("已使用");
                binding.tvTime.setVisibility(View.INVISIBLE);
                binding.tvUse.setText("已用");
                binding.tvMsgTime.setVisibility(View.INVISIBLE);
            } else {
                binding.clBg.setBackgroundResource(R.drawable.coupon_active);
                binding.tvUse.setBackgroundResource(R.drawable.shape_use_coupon);
                binding.tvUse.setText("可用");
                binding.tvTime.setText("过期时间");
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvMsgTime.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvMsgTime.setVisibility(View.INVISIBLE);

            binding.tvTime.setVisibility(View.INVISIBLE);
            binding.clBg.setBackgroundResource(R.drawable.coupon_inactive);
            binding.tvUse.setBackgroundResource(R.drawable.shape_expire_coupon);
            if (couponBean.getUseStatus() == 1) {
                binding.tvTime.setText("已使用");
                binding.tvUse.setText("已用");
            } else {
                binding.tvUse.setText("过期");
                binding.tvTime.setText("已过期");
            }
        }
        if (mFromPay) {
          // tapping an item toggles its selection when choosing coupons for a payment
          addDisposable(RxView.clicks(binding.getRoot()).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
              couponBean.setChecked(!couponBean.isChecked());
              notifyItemChanged(position);
            }
          }));
          // The check icon takes the place of the status badge in payment mode.
          binding.tvUse.setVisibility(View.INVISIBLE);
          binding.ivCheck.setVisibility(View.VISIBLE);
          binding.ivCheck.setImageResource(couponBean.isChecked() ? R.mipmap.checked : R.mipmap.unchecked);
        } else {
          binding.tvUse.setVisibility(View.VISIBLE);
          binding.ivCheck.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_coupon;
    }
}
