/*
 * Phone-number login screen: it mirrors the typed number into the shared LoginViewModel, then
 * either requests an SMS code or opens the password screen, and also offers WeChat login. SMS-code
 * and WeChat actions require the agreement toggle, while password login only needs a valid number.
 * A successful code send opens code entry with the phone, and a user-info result posts the
 * password-setting flag and finishes this screen. A global-layout listener hides the top spacer
 * while the soft keyboard is open.
 */
package com.pelviro.product.page.login;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.CheckUtil;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.databinding.ActivityLoginPhoneBinding;
import com.pelviro.product.manager.TripartiteManager;
import com.pelviro.product.page.login.viewmodel.LoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

@Route(path = "/login/activity/phone")
public class LoginPhoneActivity extends BaseActivity<LoginViewModel, ActivityLoginPhoneBinding> {

    private ImageView ivBack;

    @Override
    protected void initView() {
        mBinding.setViewModel(mViewModel);
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        // The spacer is one sixth of the screen height, e.g. 320 px on a 1920 px screen.
        mBinding.topView.getLayoutParams().height = DensityUtil.getScreenHeight(mActivityThis) / 6;
        setListenerToRootView();
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();

        // The icon's selected state serves as the agreement flag checked by the send-code and
        // WeChat handlers.
        mBinding.ivAgree.setOnClickListener(view -> {
            mBinding.ivAgree.setSelected(!mBinding.ivAgree.isSelected());
        });

        ivBack.setOnClickListener(view -> onBackPressed());

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the view model's phone in step with the field so the click handlers read
                // the latest text.
                mViewModel.phone.set(s.toString());
            }
        });

        // Fires after the view model reports the SMS code was sent; the code-entry screen gets the
        // same phone.
        mViewModel.sendMessageSuccess.observe(this, v -> {
            ARouter.getInstance().build("/login/activity/inputCode")
                    .withString(IntentConstant.PHONE, mViewModel.phone.get())
                    .navigation();
        });

        mViewModel.clickWeChatLogin.observe(this, v -> {

            if (!mBinding.ivAgree.isSelected()) {
                showToast(R.string.did_not_agree);
                return;
            }

            // Clears both from-splash flags and sets the inherited isClickBind flag before any
            // authorization request.
            AppApplication.getInstance().setFromSplash(false);
            AppApplication.getInstance().setFromSplashBind(false);
            isClickBind = true;
            // No request is sent when WeChat is unavailable; a toast is shown instead.
            if (TripartiteManager.getInstance().isWeChatAvilible()) {
                // send oauth request
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                TripartiteManager.getInstance().api.sendReq(req);
            } else {
                showToast(R.string.no_we_chat);
            }
        });

        // Agreement links open the shared web-display screen with a fixed page and title.
        mViewModel.clickPrivacyPolicy.observe(this, v -> {
            ARouter.getInstance().build("/currency/activity/displayWeb")
                    .withString(IntentConstant.URL, "https://front.example/agreement/private.html")
                    .withString(IntentConstant.TITLE, "隐私政策")
                    .navigation();
        });

        mViewModel.clickUserAgreement.observe(this, v -> {
            ARouter.getInstance().build("/currency/activity/displayWeb")
                    .withString(IntentConstant.URL, "https://front.example/agreement/private-user.html")
                    .withString(IntentConstant.TITLE, "用户协议")
                    .navigation();
        });

        mViewModel.clickSendCode.observe(this, v -> {

            // An invalid number returns silently, before the agreement check, so no toast appears
            // for it.
            if (!CheckUtil.isPhoneNum(mViewModel.phone.get())) {
                return;
            }

            if (!mBinding.ivAgree.isSelected()) {
                showToast(R.string.did_not_agree);
                return;
            }

            // 请求验证码
            mViewModel.getSmsCode(1);
        });

        // Unlike sending a code, this path does not check the agreement toggle.
        mViewModel.clickPasswordLogin.observe(this, v -> {
            // 密码登录

            if (!CheckUtil.isPhoneNum(mViewModel.phone.get())) {
                return;
            }

            ARouter.getInstance().build("/login/activity/inputPassword")
                    .withString(IntentConstant.PHONE, mViewModel.phone.get())
                    .navigation();
        });

        // 监听微信登录
        LiveDataBus.get().with(IntentConstant.WE_CHAT_CODE, String.class).observe(this, s -> {
            // Authorization codes posted on the WE_CHAT_CODE bus go to weChatLogin.
            mViewModel.weChatLogin(s);
        });

        mViewModel.bindingPhone.observe(this, s -> {
            // The emitted string is passed as the union id to the phone-binding screen.
            ARouter.getInstance().build("/login/activity/bindingPhone").withString(IntentConstant.UNION_ID, s).navigation();
        });


        mViewModel.mUserInfoBean.observe(this, bean -> {
            // Posts true only when needUpdate is 2, then finishes instead of opening the main
            // screen.
            LiveDataBus.get().with(IntentConstant.IS_SETTING_PASSWORD).setValue(bean.getNeedUpdate() == 2 ? true : false);
            finish();
        });


        ivBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Set before the default back handling finishes the activity, so the caller sees
        // RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    private void setListenerToRootView() {
        final View rootView = getWindow().getDecorView().findViewById(android.R.id.content);

        // Runs on each layout pass of the content view, toggling the spacer as the keyboard opens
        // or closes.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isKeyboardShown(rootView)) {
                    mBinding.topView.setVisibility(View.GONE);
                } else {
                    mBinding.topView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The keyboard counts as shown when the content bottom exceeds the visible frame bottom by
     * more than 100 dp; at density 2 that is 200 px, so a 600 px gap returns true.
     */
    private boolean isKeyboardShown(View rootView) {
        final Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();

        int heightDiff = rootView.getBottom() - r.bottom;

        return heightDiff > 100 * metrics.density;
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_login_phone;
    }
}
