/*
 * Password screen for phone login, also used to set a password when launched with isSetting.
 * ARouter injection supplies isSetting and phone, initView pushes them into the shared
 * LoginViewModel, and typing mirrors the password into it so the login click can call doLogin. A
 * user-info result opens the main screen, while backing out clears the stored session. A
 * global-layout listener hides the top spacer whenever the soft keyboard takes space.
 */
package com.pelviro.product.page.login;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.databinding.ActivityInputPasswordBinding;
import com.pelviro.product.page.login.viewmodel.LoginViewModel;

@Route(path = "/login/activity/inputPassword")
public class InputPasswordActivity extends BaseActivity<LoginViewModel, ActivityInputPasswordBinding> {
    private ImageView ivBack;

    /**
     * Filled from the "isSetting" extra by the generated injector; true swaps the notice text to
     * the set-password prompt.
     */
    @Autowired(name = "isSetting")
    public boolean isSetting;
    @Autowired(name = "phone")
    public String phone;


    @Override
    protected void initView() {
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        setListenerToRootView();
        mBinding.setViewModel(mViewModel);
        mViewModel.isSetting.set(isSetting);
        // The spacer gets one sixth of the screen height, e.g. 320 px on a 1920 px screen; the
        // keyboard listener hides it.
        mBinding.topView.getLayoutParams().height = DensityUtil.getScreenHeight(mActivityThis) / 6;

        if (isSetting) {
            mBinding.tvNotice.setText(R.string.please_set_password);
        }
        mViewModel.phone.set(phone);
    }

    @Override
    protected void onObserveData() {

        ivBack.setOnClickListener(view -> onBackPressed());

        // Forgot-password reuses the code-entry screen with the current phone and the
        // forget-password flag set.
        mViewModel.clickForgetPassword.observe(this, v -> {
            ARouter.getInstance().build("/login/activity/inputCode")
                    .withString(IntentConstant.PHONE, mViewModel.phone.get())
                    .withBoolean(IntentConstant.IS_FORGET_PASSWORD, true)
                    .navigation();
        });

        mViewModel.clickLogin.observe(this, v -> {
            mViewModel.doLogin();
        });


        // CLEAR_TOP drops activities above an existing main screen in the task, so this screen
        // does not stay behind it.
        mViewModel.mUserInfoBean.observe(this, bean -> {

            ARouter.getInstance().build("/know/activity/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(mActivityThis);

        });


        mBinding.ivEye.setOnClickListener(view -> {

            // Selected means the password is currently shown, so a selected eye switches back to
            // masking; the flag is flipped after the swap.
            if (mBinding.ivEye.isSelected()) {
                mBinding.etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                mBinding.etInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }

            mBinding.etInput.postInvalidate();
            //切换后将EditText光标置于末尾
            CharSequence charSequence = mBinding.etInput.getText();
            // Selection can only be placed on Spannable text; other text keeps its cursor.
            if (charSequence instanceof Spannable) {
                Selection.setSelection((Spannable) charSequence, charSequence.length());
            }

            mBinding.ivEye.setSelected(!mBinding.ivEye.isSelected());
        });

        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is enabled and highlighted only while the field is non-empty.
                mBinding.tvLogin.setSelected(!TextUtils.isEmpty(s));
                mBinding.tvLogin.setEnabled(!TextUtils.isEmpty(s));
                mViewModel.password.set(s.toString());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs the generated injector, filling isSetting and phone from the intent extras.
        ARouter.getInstance().inject(mActivityThis);
    }

    private void setListenerToRootView() {
        final View rootView = getWindow().getDecorView().findViewById(android.R.id.content);

        // Fires on each layout pass of the content view, so the spacer tracks the keyboard as it
        // opens and closes.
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
     * Treats the keyboard as shown when the content view's bottom lies more than 100 dp below the
     * visible frame's bottom; at density 3, a bottom of 2000 px and a visible bottom of 1200 px
     * give 800 > 300, so true.
     */
    private boolean isKeyboardShown(View rootView) {
        final Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();

        int heightDiff = rootView.getBottom() - r.bottom;

        return heightDiff > 100 * metrics.density;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, wipes the MMKV store, marks the app logged out, drops
        // user info and authorization, and posts false on the login-success bus.
        super.onBackPressed();
        MMKVUtil.getInstance().clear();
        AppApplication.setLogin(false);
        AppApplication.getInstance().setUserInfoBean(null);
        AppApplication.getInstance().setAuthorization("");
        LiveDataBus.get().with(IntentConstant.LOGIN_SUCCESS).setValue(false);

    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_input_password;
    }
}
