/*
 * Lists the user's coupons in one of two modes chosen by the fromPay extra. Normally it pages
 * through the coupons and offers an add action that opens the invite-code screen. When opened for
 * payment, it loads the filtered coupons in one page and preselects those whose ids were passed
 * in. A confirm button then returns the checked coupons to the caller. An invite success event on
 * LiveDataBus reloads the list from page 1.
 */
package com.pelviro.product.page.my.coupon;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelviro.product.R;
import com.pelviro.product.aop.click.QuickClick;
import com.pelviro.product.common.base.BaseRefreshActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.constant.PageJumpConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivityCouponBinding;
import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.page.my.invite.InputInviteActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

public class CouponActivity extends BaseRefreshActivity<CouponViewModel, ActivityCouponBinding> {

  List<String> couponIds;
  CouponAdapter mAdapter;
  boolean fromPay;
  double price;
  @Override
  protected void initData() {
    super.initData();
    // fromPay and price are read here and used by initView and initActionBarView, so those must
    // run after this method; couponIds stays null when the caller passes none.
    fromPay = getIntent().getBooleanExtra("fromPay", false);
    price = getIntent().getDoubleExtra("price",0);
    couponIds = (List<String>) getIntent().getSerializableExtra("couponIds");
  }
    @Override
    protected void initView() {
        // Exposes the view model to the layout's data binding.
        mBinding.setModel(mViewModel);
        mAdapter = new CouponAdapter(mActivityThis,fromPay);
        mBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(mActivityThis));
        mBinding.rvCoupon.setAdapter(mAdapter);
        // In payment mode the add button is hidden and pull refresh and load-more are both turned
        // off.
        if (fromPay) {
          mBinding.tvAdd.setVisibility(View.GONE);
          mBinding.refreshLayout.setEnableLoadMore(false);
          mBinding.refreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    protected View initActionBarView() {
        ActionBarLayout actionBarLayout = new ActionBarLayout(mActivityThis);
        actionBarLayout.setTitle(fromPay ? "我的优惠券" : "优惠券", v -> onBackPressed());
        if(fromPay) {
          actionBarLayout.setRightTextButton("确定", new View.OnClickListener() {
            @QuickClick
            @Override
            public void onClick(View v) {
              List<CouponVOBean> coupons = mAdapter.getCoupons();
              // Confirming with nothing checked only shows a toast and keeps the screen open.
              if (coupons.size() == 0) {
                showToast("请选择优惠券");
                return;
              }
              double sumPrice = 0;
              for(CouponVOBean item : coupons) {
                sumPrice += item.getAmount();
              }
              // The combined amount must be strictly below the price. For a price of 50, coupons
              // of 30 and 20 sum to 50 and are rejected, while 30 and 19.5 sum to 49.5 and pass.
              if (sumPrice >= price) {
                showToast("优惠券金额不可大于实际金额");
                return;
              }
              // The activity's own launch intent is reused, so the returned data also carries the
              // extras it was started with.
              Intent intent = getIntent();
              intent.putExtra(IntentConstant.COUPONS, (Serializable) coupons);
              setResult(PageJumpConstant.COUPON_SELECT_RESULT_CODE,intent);
              finish();
            }
          });
        }
        return actionBarLayout;
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        mViewModel.getCouponBeans().observe(this, new Observer<List<CouponVOBean>>() {
            @Override
            public void onChanged(List<CouponVOBean> couponBeans) {
                if (page == 1) {
                  // Preselection runs only on page 1, before refresh, so items arriving on later
                  // pages are never marked even if their id is in couponIds.
                  if (couponIds != null && couponIds.size() > 0) {
                    for (int i = 0, size = couponBeans.size(); i < size; i++) {
                      if (couponIds.contains(couponBeans.get(i).getId())) {
                        couponBeans.get(i).setChecked(true);
                      }
                    }
                  }
                    mAdapter.refresh(couponBeans);
                } else {
                    mAdapter.loadMore(couponBeans);
                }
            }
        });
        mViewModel.clickAdd.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                startActivity(InputInviteActivity.class);
            }
        });
        LiveDataBus.get().with(IntentConstant.INVITE_SUCCESS, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Resetting page to 1 before reloading makes the observer replace the list instead
                // of appending to it.
                if(aBoolean) {
                    page = 1;
                    onLoadData();
                }
            }
        });
    }

    @Override
    protected SmartRefreshLayout onBindRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // fromPay is forwarded so the view model chooses the payment filter and page size.
        mViewModel.getMyCouponList(page,fromPay);
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_coupon;
    }
}
