/*
 * Shows one of two panels, chosen by the integer type extra. Type 1 reveals the exchange panel,
 * loads the coupon list and binds the new invite coupon; any other type fills the activation panel
 * from the comma-separated describe extra. initView and onLoadData read the fields set in
 * initData, so initData must run before them. A confirm click closes the screen through
 * onBackPressed.
 */
package com.pelviro.product.page;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.databinding.ActivityStatusDisplayBinding;
import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.page.my.invite.InviteViewModel;

public class StatusDisplayActivity extends BaseActivity<InviteViewModel, ActivityStatusDisplayBinding> {
    private int type;
    private String describe;

    @Override
    protected void initView() {
        mBinding.setModel(mViewModel);
        if (type == 1) {
            mBinding.clExchange.setVisibility(View.VISIBLE);
        } else {
            // A null or empty describe returns here, leaving the activation panel untouched.
            if (TextUtils.isEmpty(describe)) return;
            // Example: "Done,Coupon added" sets the title to "Done" and the description to "Coupon
            // added"; any text after a second comma is not shown.
            String[] split = describe.split(",");
            mBinding.clActivation.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(split[0]);
            mBinding.tvDes.setText(split[1]);
        }
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        mViewModel.getNewInviteCoupon().observe(this, new Observer<CouponVOBean>() {
            @Override
            public void onChanged(CouponVOBean couponVOBean) {
                mBinding.setCoupon(couponVOBean);
            }
        });
        mViewModel.clickConfirm.observe(this, (o) -> onBackPressed());
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        if (type == 1) {
            mViewModel.getCouponList();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", 0);
        describe = getIntent().getStringExtra("describe");
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_status_display;
    }
}
