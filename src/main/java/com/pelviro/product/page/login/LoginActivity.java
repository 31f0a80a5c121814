/*
 * Entry login screen offering phone login and WeChat login, both gated on the agreement toggle.
 * Clicks arrive as events from the shared LoginViewModel; WeChat authorization codes come back
 * over the LiveDataBus and are handed to the view model, which either asks for a phone binding or
 * delivers user info. User info posts whether a password must be set and opens the main screen;
 * backing out reports RESULT_OK to the caller.
 */
package com.pelviro.product.page.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.databinding.ActivityLoginBinding;
import com.pelviro.product.manager.TripartiteManager;
import com.pelviro.product.page.login.viewmodel.LoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

@Route(path = "/login/activity/login")
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    private ImageView ivBack;

    @Override
    protected void initView() {
        mBinding.setViewModel(mViewModel);
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        ((ConstraintLayout.LayoutParams) mBinding.ivLogo.getLayoutParams()).setMargins(0, DensityUtil.getScreenHeight(mActivityThis) / 3, 0, 0);
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();

        // The icon's selected state is the agreement flag that the login clicks check.
        mBinding.ivAgree.setOnClickListener(view -> {
            mBinding.ivAgree.setSelected(!mBinding.ivAgree.isSelected());
        });

        // 监听微信登录
        LiveDataBus.get().with(IntentConstant.WE_CHAT_CODE, String.class).observe(this, s -> {
            // Codes posted on the WE_CHAT_CODE bus are passed to weChatLogin.
            mViewModel.weChatLogin(s);
        });

        // The emitted string is forwarded as the union id to the phone-binding screen.
        mViewModel.bindingPhone.observe(this, s -> {
            ARouter.getInstance().build("/login/activity/bindingPhone").withString(IntentConstant.UNION_ID, s).navigation();
        });


        mViewModel.mUserInfoBean.observe(this, bean -> {
            // Posts true on the setting-password bus only when needUpdate is 2, otherwise false,
            // before opening the main screen with CLEAR_TOP.
            LiveDataBus.get().with(IntentConstant.IS_SETTING_PASSWORD).setValue(bean.getNeedUpdate() == 2 ? true : false);
            ARouter.getInstance().build("/know/activity/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(mActivityThis);
        });

        ivBack.setOnClickListener(view -> onBackPressed());

        mViewModel.clickPhoneLogin.observe(this, v -> {
            // Without agreement the click only shows a toast.
            if (!mBinding.ivAgree.isSelected()) {
                showToast(R.string.did_not_agree);
                return;
            }
            ARouter.getInstance().build("/login/activity/phone").navigation();
        });

        mViewModel.clickWeChatLogin.observe(this, v -> {

            if (!mBinding.ivAgree.isSelected()) {
                showToast(R.string.did_not_agree);
                return;
            }

            // Clears both from-splash flags and sets the inherited isClickBind flag before any
            // authorization request is sent.
            AppApplication.getInstance().setFromSplash(false);
            AppApplication.getInstance().setFromSplashBind(false);
            isClickBind = true;
            // When WeChat is unavailable no request is sent, only a toast; otherwise the SDK
            // request asks for the user-info scope.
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

        // Both agreement links open the shared web-display screen with a fixed page and title.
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
    }

    @Override
    public void onBackPressed() {
        // The result is set before the default back handling finishes the activity, so the caller
        // receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();

    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_login;
    }
}
