/*
 * Screen, routed at /login/activity/inputCode, where the user enters the SMS code sent to phone
 * and then either logs in, goes on with a forgotten-password flow or binds the phone to unionId.
 * The two routed flags pick both the code type used for resends and the action taken on submit. A
 * completed code enables submit and stores the code in the view model. A returned user info object
 * publishes whether a password must be set, then opens the main screen with
 * FLAG_ACTIVITY_CLEAR_TOP. The screen also asks for SMS permissions and registers an SMSReceiver,
 * which onDestroy unregisters.
 */
package com.pelviro.product.page.login;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.PermissionUtils;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.receiver.SMSReceiver;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.widget.PasswordInputView;
import com.pelviro.product.databinding.ActivityInputCodeBinding;
import com.pelviro.product.page.login.viewmodel.LoginViewModel;

@Route(path = "/login/activity/inputCode")
public class InputCodeActivity extends BaseActivity<LoginViewModel, ActivityInputCodeBinding> {
    @Autowired
    public String phone;
    @Autowired
    public boolean isForgetPassword;
    @Autowired
    public boolean isBindingPhone;
    @Autowired
    public String unionId;
    private ImageView ivBack;
    /**
     * SMS code type set in initView: 2 for a forgotten password, 3 for binding, 1 otherwise; it is
     * reused on every resend.
     */
    private int type;

    private SMSReceiver mSmsReceiver;

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_input_code;
    }

    @Override
    protected void initView() {
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        mBinding.topView.getLayoutParams().height = DensityUtil.getScreenHeight(mActivityThis) / 6;
        mBinding.setViewModel(mViewModel);
        // The routed phone is copied into the view model, since the resend, login and bind calls
        // are all made through it.
        mViewModel.phone.set(phone);
        mViewModel.sendCodeNotice.set(String.format(getResources().getString(R.string.send_code_notice),phone));
        // Starts the resend countdown as soon as the screen opens, and each resend click below
        // starts it again.
        mBinding.btnResendCode.startCountDown();
        if (isForgetPassword) {
            mBinding.tvLogin.setText(getResources().getString(R.string.next_step));

        }
        // isForgetPassword wins: if both flags are true, type is 2.
        if (isForgetPassword) {
            type = 2;
        } else if (isBindingPhone) {
            type = 3;
        } else {
            type = 1;
        }
        setListenerToRootView();
        mSmsReceiver = new SMSReceiver();
    }


    @Override
    protected void onObserveData() {
        super.onObserveData();
        mViewModel.clickGetSms.observe(this, v -> {
            mViewModel.getSmsCode(type);
            mBinding.btnResendCode.startCountDown();
        });
        mViewModel.clickLogin.observe(this, view -> {
            if (isBindingPhone) {
                // Binding ignores isForgetPassword and goes through doBindPhone with the routed
                // unionId and null as the second argument.
                mViewModel.doBindPhone(unionId, null);
            } else {
                mViewModel.getSmsCodeLogin(isForgetPassword);
            }
        });
        mViewModel.mUserInfoBean.observe(this, data -> {
            // A getNeedUpdate of 2 is published as true on the IS_SETTING_PASSWORD bus key, and
            // any other value as false, before navigating.
            LiveDataBus.get().with(IntentConstant.IS_SETTING_PASSWORD).setValue(data.getNeedUpdate() == 2 ? true : false);
            ARouter.getInstance().build("/know/activity/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(mActivityThis);
        });

        // Once a password is set, user info is fetched again, which fires the mUserInfoBean
        // observer above and so the navigation.
        mViewModel.setPassWord.observe(this, v -> mViewModel.getUserInfo());

        mBinding.etInput.setInputListener(new PasswordInputView.InputListener() {

            @Override
            public void onInputChanged(String eText) {
                // Any change before the code is complete disables submit, and the code is stored
                // only on completion, so a partial entry never reaches the view model.
                mBinding.tvLogin.setSelected(false);
                mBinding.tvLogin.setEnabled(false);
            }

            @Override
            public void onInputCompleted(String eText) {
                mBinding.tvLogin.setSelected(true);
                mBinding.tvLogin.setEnabled(true);
                mViewModel.code.set(eText);
            }

        });
        ivBack.setOnClickListener(v -> onBackPressed());
        // Request code 100 identifies this request in the permission result callback.
        String[] permissions = new String[]{"android.permission.RECEIVE_SMS", "android.permission.READ_SMS"};
        PermissionUtils.requestPermissions(mActivityThis, permissions, 100);
        // Listens for the system broadcast sent when an SMS arrives; onDestroy pairs this with
        // unregisterReceiver.
        registerReceiver(mSmsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
    }




    @Override
    protected void initData() {
        super.initData();
        ARouter.getInstance().inject(mActivityThis);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mSmsReceiver);
    }

    private void setListenerToRootView() {
        final View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (isKeyboardShown(rootView)) {
                    mBinding.topView.setVisibility(View.GONE);
                } else {
                    mBinding.topView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // The keyboard counts as shown when it covers more than 100dp of the root view
    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // Same measure as on the binding screen: the height hidden below the visible frame is
        // treated as the keyboard height.
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }
}
