/*
 * Screen where a user types a phone number to bind to the account identified by unionId, accepts
 * the terms and asks for an SMS code. Each edit is mirrored into the view model's phone field. The
 * send-code click is gated first by a phone-number check and then by the agreement toggle. A
 * successful send opens the code-entry screen flagged as a binding flow, passing the phone and
 * unionId. A global layout listener hides the top spacer while the soft keyboard is up, and
 * unionId is filled by ARouter injection in initData.
 */
package com.pelviro.product.page.login;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.util.CheckUtil;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.databinding.ActivityBindPhoneBinding;
import com.pelviro.product.page.login.viewmodel.LoginViewModel;

public class BindPhoneActivity extends BaseActivity<LoginViewModel, ActivityBindPhoneBinding> {
    /**
     * Set from the "unionId" Intent extra by the ARouter injector and passed on unchanged to the
     * code-entry screen.
     */
    @Autowired
    public String unionId;
    private ImageView ivBack;

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        mBinding.setViewModel(mViewModel);
        // The back arrow sits inside the included bar layout, so it is found by id through that
        // binding instead of being bound directly.
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        // Sizes the top spacer to a sixth of the screen height, e.g. a 2340 px tall screen gives
        // 390 px.
        mBinding.topView.getLayoutParams().height = DensityUtil.getScreenHeight(mActivityThis) / 6;
        setListenerToRootView();
    }

    private void setListenerToRootView() {
        final View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Runs on every layout pass, so visibility is set outright each time from the
                // current keyboard state instead of being toggled.
                if (isKeyboardShown(rootView)) {
                    mBinding.topView.setVisibility(View.GONE);
                } else {
                    mBinding.topView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        ARouter.getInstance().inject(mActivityThis);
    }


    @Override
    protected void onObserveData() {
        super.onObserveData();
        ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the full text after every edit, so the send-code check always reads the
                // current number.
                mViewModel.phone.set(s.toString());
            }
        });


        // The selected state of the agree icon stands in for a checkbox value and is read when the
        // send-code click is handled.
        mBinding.ivAgree.setOnClickListener(v -> mBinding.ivAgree.setSelected(!mBinding.ivAgree.isSelected()));
        // The emitted value is ignored: any success emission navigates, and the binding flag makes
        // the next screen bind the phone instead of logging in.
        mViewModel.sendMessageSuccess.observe(this, isRegisterCode -> ARouter.getInstance().build("/login/activity/inputCode")
                .withString(IntentConstant.PHONE, mViewModel.phone.get())
                .withBoolean(IntentConstant.IS_BINDING_PHONE, true)
                .withString(IntentConstant.UNION_ID, unionId)
                .navigation());
        mViewModel.clickSendCode.observe(this, v -> {
            // An invalid number returns with no message, and agreement is checked only once the
            // number passes.
            if (!CheckUtil.isPhoneNum(mViewModel.phone.get())) {
                return;
            }
            if (!mBinding.ivAgree.isSelected()) {
                showToast(R.string.did_not_agree);
                return;
            }
            // Type 3 is the same code InputCodeActivity uses when it resends during the binding
            // flow.
            mViewModel.getSmsCode(3);
        });
        mViewModel.clickPrivacyPolicy.observe(this, v -> ARouter.getInstance().build("/currency/activity/displayWeb")
                .withString(IntentConstant.URL, "https://front.app.example/agreement/private.html")
                .withString(IntentConstant.TITLE, "隐私政策")
                .navigation());
        mViewModel.clickUserAgreement.observe(this, v -> ARouter.getInstance().build("/currency/activity/displayWeb")
                .withString(IntentConstant.URL, "https://front.app.example/agreement/private-user.html")
                .withString(IntentConstant.TITLE, "用户协议")
                .navigation());
    }


    // The keyboard counts as shown when it covers more than 100dp of the root view
    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // The gap between the view's bottom and the visible frame's bottom is taken as the
        // keyboard height, e.g. 2200 - 1400 = 800 px.
        int heightDiff = rootView.getBottom() - r.bottom;
        // At density 2.75 the threshold is 275 px, so an 800 px gap counts as a shown keyboard and
        // a 120 px gap does not.
        return heightDiff > softKeyboardHeight * dm.density;
    }


}
