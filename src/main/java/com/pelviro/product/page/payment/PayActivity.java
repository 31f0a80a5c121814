/*
 * Runs the checkout screen for buying either a course or a VIP membership, with optional coupons
 * and a choice between two payment channels. onLoadData asks the view model for the order guide,
 * and its observer fills in both product cards and the starting price. Click events from the view
 * model change the shared fields currBuyCourse, totalPrice, totalCouponPrice, couponIds,
 * isCheckCoupon and mPayType, and initPrice redraws the amount due from them. Buying creates an
 * order through the view model; its observer then starts the chosen payment. Payment outcomes come
 * back as LiveDataBus events, which open PayResultDialog and can lead to a re-buy or to finishing
 * the screen.
 */
package com.pelviro.product.page.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BasePayActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.constant.PageJumpConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.ObjectCastUtil;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.databinding.ActivityPayBinding;
import com.pelviro.product.entity.AliPayResult;
import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.entity.GuideOrderBean;
import com.pelviro.product.entity.OrderResultBean;
import com.pelviro.product.manager.TripartiteManager;
import com.pelviro.product.page.my.coupon.CouponActivity;
import com.pelviro.product.page.payment.viewmodel.PaymentViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 支付页面
 */
public class PayActivity extends BasePayActivity<PaymentViewModel, ActivityPayBinding> {

    /**
     * When true, the course card can never be chosen: chooseCourseClick ignores taps and
     * initSelect always highlights the VIP card.
     */
    boolean onlyVip;
    boolean fromCourse;
    /**
     * Decides which order doBuy and the re-buy handler create, and which success event is
     * published; it starts equal to fromCourse in initView.
     */
    boolean currBuyCourse;//当前选择了购买课程
    /**
     * Ids of the coupons from the last coupon-page result; they are sent with an order only while
     * isCheckCoupon is true.
     */
    List<String> couponIds;
    /**
     * Base price of the selected product, before any coupon.
     */
    private double totalPrice;
    /**
     * Sum of the amounts of the selected coupons.
     */
    private double totalCouponPrice;
    String courseId;
    boolean isCheckCoupon;
    /**
     * 1 means WeChat and 2 means Ali, as set by the pay-method popup; initData starts it at 2 to
     * match the label it shows.
     */
    private int mPayType;
    private GuideOrderBean mGuideOrderBean;
    private OrderResultBean mOrderResultBean;
    VipNoticeAdapter mVipNoticeAdapter;
    VipNoticeAdapter mCourseNoticeAdapter;

    private List<CouponVOBean> mCouponBeans;

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {
        super.initData();
        couponIds = new ArrayList<>();
        totalPrice = 0;
        totalCouponPrice = 0;
        mPayType = 2;
        mBinding.tvMethod.setText(R.string.ali_pay);
        courseId = getIntent().getStringExtra(IntentConstant.COURSE_ID);
        fromCourse = getIntent().getBooleanExtra("fromCourse", false);
        onlyVip = getIntent().getBooleanExtra("onlyVip", false);
    }

    @Override
    protected void initView() {
        mBinding.setModel(mViewModel);
        // Must run after initData, which reads fromCourse from the intent.
        currBuyCourse = fromCourse;
        initSelect();
        mBinding.rvRight.setLayoutManager(new LinearLayoutManager(mActivityThis));
        mBinding.rvLeft.setLayoutManager(new LinearLayoutManager(mActivityThis));
        mVipNoticeAdapter = new VipNoticeAdapter(mActivityThis);
        mCourseNoticeAdapter = new VipNoticeAdapter(mActivityThis);
        mBinding.rvLeft.setAdapter(mCourseNoticeAdapter);
        mBinding.rvRight.setAdapter(mVipNoticeAdapter);
    }

    @Override
    protected View initActionBarView() {
        ActionBarLayout actionBarLayout = new ActionBarLayout(mActivityThis);
        actionBarLayout.setTitle("购买", view -> onBackPressed());
        return actionBarLayout;
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        // Returning false lets the list keep scrolling, while a finger lift on it also clicks the
        // course card, so a tap on the notice list selects that product too.
        mBinding.rvLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mBinding.clCourse.performClick();
                }
                return false;
            }
        });
        mBinding.rvRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mBinding.clVip.performClick();
                }
                return false;
            }
        });
        mViewModel.chooseVipClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                currBuyCourse = false;
                initSelect();
                // The guide may not have arrived yet; in that case the old totalPrice is kept and
                // only the highlight changes.
                if (mGuideOrderBean != null) {
                    // The VIP price comes as a string, so a non-numeric value makes parseDouble
                    // throw NumberFormatException.
                    totalPrice = Double.parseDouble(mGuideOrderBean.getVipPrice());
                }
                initPrice();
            }
        });
        mViewModel.chooseCourseClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                //只能购买会员
                if (onlyVip) {
                    return;
                }
                currBuyCourse = true;
                if (mGuideOrderBean != null) {
                    // The chosen coupons are not cleared when switching product, so the same
                    // coupon total is taken off the new price.
                    totalPrice = mGuideOrderBean.getCourse().getPrice();
                }
                initSelect();
                initPrice();
            }
        });
        mViewModel.chooseCouponClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                doChooseCoupon(mActivityThis);
            }
        });
        mViewModel.chooseMethodClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The popup reports the choice through its listener, which updates both the pay
                // type and the label that doBuy checks.
                new XPopup.Builder(mActivityThis).asCustom(new SelectPayMethod(mActivityThis, new SelectPayMethod.OnSelectListener() {
                    @Override
                    public void onWxSelected() {
                        mPayType = 1;
                        mBinding.tvMethod.setText(R.string.wechat_pay);
                    }

                    @Override
                    public void onAliSelected() {
                        mPayType = 2;
                        mBinding.tvMethod.setText(R.string.ali_pay);
                    }
                })).show();
            }
        });
        mViewModel.selectCouponClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                doSelectCoupon(mActivityThis);
            }
        });
        mViewModel.getGuideOrderBean().observe(this, new Observer<GuideOrderBean>() {
            @Override
            public void onChanged(GuideOrderBean guideOrderBean) {
                mGuideOrderBean = guideOrderBean;
                // Each line of the notice text becomes one row in its adapter.
                String[] vipNotice = guideOrderBean.getVipNotice().split("\n");
                String[] courseNotice = guideOrderBean.getCourseNotice().split("\n");
                // The int cast truncates rather than rounds, so a price of 99.9 shows as "99".
                mBinding.tvCoursePrice.setText(String.valueOf((int) guideOrderBean.getCourse().getPrice()));
                // The starting price follows the launch intent (fromCourse), not a later card
                // choice.
                if (fromCourse) {
                    totalPrice = guideOrderBean.getCourse().getPrice();
                } else {
                    totalPrice = Double.parseDouble(guideOrderBean.getVipPrice());
                }
                mBinding.tvVipPrice.setText(String.valueOf((int) Double.parseDouble(guideOrderBean.getVipPrice())));
                initPrice();
                mVipNoticeAdapter.refresh(Arrays.asList(vipNotice));
                mCourseNoticeAdapter.refresh(Arrays.asList(courseNotice));
            }
        });
        onPayListener();
    }

    /**
     * 选择优惠券
     *
     * @param activity AC
     */
    private void doChooseCoupon(Activity activity) {
        // Coupons need a logged-in user; toLogin is used and the coupon page is not opened.
        if (!isLogin()) {
            toLogin();
            return;
        }
        Intent intent = new Intent(mActivityThis, CouponActivity.class);
        intent.putExtra("fromPay", true);
        intent.putExtra("price", totalPrice);
        // The current price and the already selected ids go to the coupon page; the result comes
        // back in onActivityResult.
        intent.putExtra("couponIds", (Serializable) couponIds);
        startActivityForResult(intent, PageJumpConstant.COUPON_SELECT_RESULT_CODE);
    }

    /**
     * 选择优惠券(为了没选择就点击了使用按钮的效果)
     *
     * @param activity AC
     */
    private void doSelectCoupon(Activity activity) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        // The check box toggles only when coupons were picked before; with none, a toast is shown
        // and the flag stays as it was.
        if (couponIds.size() == 0) {
            showToast("请选择优惠券");
            return;
        }

        // Toggling only switches whether the coupon total is subtracted; couponIds and
        // totalCouponPrice are kept.
        isCheckCoupon = !isCheckCoupon;
        initPrice();
        mBinding.ivCheck.setImageResource(isCheckCoupon ? R.mipmap.checked : R.mipmap.unchecked);
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        mViewModel.getOrderGuide(courseId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by resultCode alone; any other result, including a cancelled coupon
        // page, takes the else branch and drops every coupon.
        if (resultCode == PageJumpConstant.COUPON_SELECT_RESULT_CODE) {
            //获取优惠券金额
            if (data != null) {
                // Returning from the coupon page ticks the box at once, so the discount is applied
                // without a separate tap.
                isCheckCoupon = true;
                mCouponBeans = ObjectCastUtil.cast(data.getSerializableExtra(IntentConstant.COUPONS));
                totalCouponPrice = 0;
                couponIds.clear();
                // Ids and total are rebuilt from scratch: coupons of 10 and 5.5 give couponIds of
                // two ids, totalCouponPrice 15.5 and the label "- ¥ 15.5".
                for (CouponVOBean bean : mCouponBeans) {
                    couponIds.add(bean.getId());
                    totalCouponPrice += bean.getAmount();
                }
                initPrice();
                mBinding.tvCoupon.setText("- ¥ " + totalCouponPrice);
                mBinding.ivCheck.setImageResource(R.mipmap.checked);
            }
        } else {
            isCheckCoupon = false;
            couponIds.clear();
            totalCouponPrice = 0;
            initPrice();
            mBinding.tvCoupon.setText("");
            mBinding.ivCheck.setImageResource(R.mipmap.unchecked);
        }
    }

    /**
     * Only the card backgrounds change here; the bordered shape marks the selected product.
     */
    private void initSelect() {
        if (onlyVip) {
            mBinding.clCourse.setBackgroundResource(R.drawable.shape_buy_default);
            mBinding.clVip.setBackgroundResource(R.drawable.shape_buy_border_l);
            return;
        }
        if (currBuyCourse) {
            mBinding.clCourse.setBackgroundResource(R.drawable.shape_buy_border_l);
            mBinding.clVip.setBackgroundResource(R.drawable.shape_buy_default);
        } else {
            mBinding.clCourse.setBackgroundResource(R.drawable.shape_buy_default);
            mBinding.clVip.setBackgroundResource(R.drawable.shape_buy_border_l);
        }
    }

    private void onPayListener() {
        mViewModel.buyClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                doBuy(mActivityThis);
            }
        });
        mViewModel.getOrderResultBean().observe(this, new Observer<OrderResultBean>() {
            @Override
            public void onChanged(OrderResultBean orderResultBean) {
                //调起支付
                mOrderResultBean = orderResultBean;
                toPay();
            }
        });
        // A re-buy from the failure dialog repeats the coupon and product choice of doBuy but
        // skips its login, pay-method and WeChat-installed checks, reusing the current mPayType.
        LiveDataBus.get().with(IntentConstant.RE_BUY, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // A fresh empty list is sent when coupons are off, so an unticked selection sends
                // no ids.
                List<String> couponIds = new ArrayList<>();
                if (isCheckCoupon) {
                    if (PayActivity.this.couponIds.size() == 0) {
                        showToast("请选择优惠券");
                        return;
                    }
                    couponIds = PayActivity.this.couponIds;
                }
                if (currBuyCourse) {
                    //支付课程
                    mViewModel.createCourseOrder(courseId, couponIds, mPayType);
                } else {
                    //支付会员
                    mViewModel.createVipOrder(couponIds, mPayType);
                }
            }
        });
        // Codes from the WeChat callback: 0 is success, -2 is shown as cancelled, and every other
        // code as an unknown error.
        LiveDataBus.get().with(IntentConstant.WE_CHAT_PAY, Integer.class).observe(this, errCode -> {
            if (errCode == 0) {
                FileLog.i(TAG, "onPayListener:成功");
                showSuccess();
            } else if (errCode == -2) {
                showFail("您取消了支付");
            } else {
                showFail("未知错误");
            }
        });

        LiveDataBus.get().with(IntentConstant.ALI_PAY, AliPayResult.class).observe(this, result -> {
            String status = result.getResult();
            String resultStatus = result.getResultStatus();
            FileLog.e(TAG, status + " resultStatus = " + resultStatus);
            // Only resultStatus "9000" counts as success and "6001" as cancelled; any other value,
            // null included, is shown as an unknown error.
            if (TextUtils.equals(resultStatus, "9000")) {
                showSuccess();
            } else if (TextUtils.equals(resultStatus, "6001")) {
                showFail("您取消了支付");
            } else {
                showFail("未知错误");
            }
        });

        // Sent by the success dialog's back button; the screen publishes which product was bought
        // and then closes.
        LiveDataBus.get().with(IntentConstant.PAY_SUCCESS, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (currBuyCourse) {
                    LiveDataBus.get().with(IntentConstant.BUY_COURSE_SUCCESS).setValue(true);
                } else {
                    LiveDataBus.get().with(IntentConstant.BUY_MEMBER_SUCCESS).setValue(true);
                }
                finish();
            }
        });
    }

    /**
     * 去购买
     *
     * @param activity AC
     */
    private void doBuy(Activity activity) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        // The label, not mPayType, is what tells whether a method was chosen.
        String method = mBinding.tvMethod.getText().toString();
        if (TextUtils.isEmpty(method)) {
            showToast("请先选择支付方式");
            return;
        }
        // With WeChat chosen but not installed, only a toast is shown and no order is created.
        if (mPayType == 1 && !TripartiteManager.getInstance().isWeChatAvilible()) {
            showToast("本手机未安装微信");
        } else {
            List<String> couponIds = new ArrayList<>();
            // A ticked box with an empty id list stops the purchase rather than paying full price.
            if (isCheckCoupon) {
                if (this.couponIds.size() == 0) {
                    showToast("请选择优惠券");
                    return;
                }
                couponIds = this.couponIds;
            }
            if (currBuyCourse) {
                //支付课程
                mViewModel.createCourseOrder(this.courseId, couponIds, mPayType);
            } else {
                //支付会员
                mViewModel.createVipOrder(couponIds, mPayType);
            }
        }
    }

    /**
     * Runs once per order result; a pay type other than 1 or 2 starts nothing.
     */
    private void toPay() {
        if (mPayType == 2) {
            //支付宝支付
            aliPay(mOrderResultBean.getBody());
        } else if (mPayType == 1) {
            //微信支付
            weChatPay(mOrderResultBean.getPartnerid(), mOrderResultBean.getPrepayid(), mOrderResultBean.getPackageValue(), mOrderResultBean.getNoncestr(), mOrderResultBean.getTimestamp(), mOrderResultBean.getSign());
        }
    }

    /**
     * Every failure shows the dialog and also asks the view model to cancel the order.
     */
    private void showFail(String error) {
        new XPopup.Builder(mActivityThis).asCustom(new PayResultDialog(mActivityThis, error)).show();
        mViewModel.cancelOrder();
    }

    private void showSuccess() {
        // After a VIP purchase the cached user's level is set to 2 at once, and user info is
        // fetched again from the view model.
        if (!currBuyCourse) {
            AppApplication.getInstance().getUserInfoBean().setLevel(2);
            mViewModel.getUserInfo();
        }
        // An empty error string puts the dialog in success mode, and it cannot be dismissed by
        // touching outside, so the user must use its buttons.
        new XPopup.Builder(mActivityThis).dismissOnTouchOutside(false).asCustom(new PayResultDialog(mActivityThis, "")).show();
    }

    /**
     * 显示应付金额(勾选优惠券时减去优惠金额)
     */
    private void initPrice() {
        // Math.rint rounds half to even before the int cast: totalPrice 199 minus coupons 20.5
        // gives 178.5, which shows as "178", while 179.5 would show as "180".
        if (isCheckCoupon) {
            mBinding.tvTotalPrice.setText(String.valueOf((int) Math.rint(totalPrice - totalCouponPrice)));
        } else {
            mBinding.tvTotalPrice.setText(String.valueOf((int) Math.rint(totalPrice)));
        }
    }

    /**
     * Bottom sheet showing either the success group or the failure group with its message; which
     * one depends only on whether error is empty.
     */
    public static class PayResultDialog extends BottomPopupView {

        String error;

        public PayResultDialog(Context context, String error) {
            super(context);
            this.error = error;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            Group cgSuccess = findViewById(R.id.cg_success);
            Group cgFail = findViewById(R.id.cg_fail);
            TextView tvFailContent = findViewById(R.id.tv_fail_content);
            TextView btnReBuy = findViewById(R.id.btn_re_buy);
            TextView btnBack = findViewById(R.id.btn_back);
            if (TextUtils.isEmpty(error)) {
                cgSuccess.setVisibility(View.VISIBLE);
                cgFail.setVisibility(View.INVISIBLE);
            } else {
                tvFailContent.setText(error);
                cgFail.setVisibility(View.VISIBLE);
                cgSuccess.setVisibility(View.INVISIBLE);
            }
            // Back always closes the sheet, but only in success mode does it post PAY_SUCCESS,
            // which makes PayActivity finish; after a failure the user stays on the checkout
            // screen.
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (TextUtils.isEmpty(error)) {
                        LiveDataBus.get().with(IntentConstant.PAY_SUCCESS).setValue(true);
                    }
                }
            });
            // Re-buy posts RE_BUY, which PayActivity handles by creating a new order with the
            // current choices.
            btnReBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    LiveDataBus.get().with(IntentConstant.RE_BUY).setValue(true);
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pay_result;
        }
    }

    /**
     * Bottom sheet offering the two payment channels; a tap reports the choice to the listener and
     * then closes the sheet.
     */
    public static class SelectPayMethod extends BottomPopupView {

        OnSelectListener mOnSelectListener;

        public SelectPayMethod(Context context, OnSelectListener onSelectListener) {
            super(context);
            this.mOnSelectListener = onSelectListener;
        }

        @Override
        protected void onCreate() {
            TextView tvWx = findViewById(R.id.tv_wx);
            TextView tvAli = findViewById(R.id.tv_ali);
            tvWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before dismiss, so the pay type is updated even while
                    // the sheet is closing.
                    mOnSelectListener.onWxSelected();
                    dismiss();
                }
            });
            tvAli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnSelectListener.onAliSelected();
                    dismiss();
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.select_pay_method;
        }

        /**
         * Callback used by PayActivity to set mPayType and the method label.
         */
        interface OnSelectListener {
            void onWxSelected();

            void onAliSelected();
        }
    }
}
