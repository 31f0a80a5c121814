/*
 * Backs the login screens by holding two-way bound form fields and one-shot SingleLiveEvent
 * signals that the view observes, and by sending SMS, SMS-login, password-login and
 * password-change requests through ILoginService on the schedulers chosen by RxJavaUtil. Both
 * login paths keep only the five token fields of the response, store them as JSON in MMKV under
 * LOGIN_USER_CONFIG, and set the application's authorization value before moving on. After that
 * they either fire setPassWord so a password can be set, or call getUserInfo. showLoading is
 * raised before each login or password-change request and lowered in its success and failure
 * callbacks.
 */
package com.pelviro.product.page.login.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.AppApplication;
import com.pelviro.product.api.ILoginService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.http.AppHttpException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.JsonParseUtil;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.common.util.SingleLiveEvent;
import com.pelviro.product.entity.LoginUserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {

    /**
     * Country calling code shown in the form, starting as +86; no request in this class sends it.
     */
    public ObservableField<String> areaCode = new ObservableField<>("+86");
    /**
     * Receives the message of an AppHttpException when a password login fails, so the view can
     * show the server's reason.
     */
    public ObservableField<String> readNotice = new ObservableField<>("");
    /**
     * Decides what doLogin does: true submits the password field as a new password, false logs in
     * with phone and password.
     */
    public ObservableField<Boolean> isSetting = new ObservableField<>(false);
    /**
     * Sent as "password" by passwordLogin and as "newPwd" by modifyPassword.
     */
    public ObservableField<String> password = new ObservableField<>("");

    public ObservableField<String> sendCodeNotice = new ObservableField<>("");

    /**
     * The click events below are fired by the matching click methods, so the observing view does
     * the navigation and the view model does no work itself.
     */
    public SingleLiveEvent<Void> clickPrivacyPolicy = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickUserAgreement = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickAgree = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickPhoneLogin = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickWeChatLogin = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickPasswordLogin = new SingleLiveEvent<>();
    /**
     * Fired by getSmsCode when a type 1 or type 3 code has been sent.
     */
    public SingleLiveEvent<Void> sendMessageSuccess = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loginSuccess = new SingleLiveEvent<>();
    public MutableLiveData<String> bindingPhone = new MutableLiveData<>();

    public SingleLiveEvent<Void> clickSendCode = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickGetSms = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickLogin = new SingleLiveEvent<>();
    /**
     * Despite its name, this is fired from getSmsCode after a type 2 SMS succeeds, not directly by
     * clickForgetPassword().
     */
    public SingleLiveEvent<Void> clickForgetPassword = new SingleLiveEvent<>();//忘记密码

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 获取短信
     * @param type 1.注册登录 2.忘记密码 3.设置密码
     */
    public void getSmsCode(int type) {
        // The request carries only phone and type; the area code is not included.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone.get());
        paramsMap.put("type",type);
        mRetrofit.create(ILoginService.class)
                .sendSms(getRequestParams(paramsMap))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object data) {
                        // Types 1 and 3 report that the code was sent, and every other type, such
                        // as 2, fires clickForgetPassword. The forgot-password flow therefore
                        // continues only once a code has gone out. The empty onFailed means a
                        // failed send fires no event.
                        if (type == 1 || type == 3) {
                            sendMessageSuccess.call();
                        } else {
                            clickForgetPassword.call();
                        }
                    }

                    @Override
                    public void onFailed(ServiceException serviceException) {
                    }
                });
    }

    /**
     * Single entry point for the login button, used by both the password-login screen and the
     * set-password screen.
     */
    public void doLogin() {
        if (isSetting.get()) {
            modifyPassword();
        } else {
            passwordLogin();
        }
    }

    /**
     * 短信登录
     * @param isModifyPassword 是否是修改密码页面
     */
    public void getSmsCodeLogin(boolean isModifyPassword) {
        showLoading.setValue(true);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("telPhone", phone.get());
        paramsMap.put("code", code.get());
        // 1 用户登陆 2 密码重置
        if (isModifyPassword) {
            paramsMap.put("type",2);
        } else {
            paramsMap.put("type",1);
        }
        mRetrofit.create(ILoginService.class)
                .smsCodeLogin(getRequestParams(paramsMap))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<LoginUserInfoBean>() {
                    @Override
                    public void onResponse(LoginUserInfoBean data) {
                        showLoading.setValue(false);
                        // Only the token fields are copied into a fresh bean, so the JSON saved to
                        // MMKV holds the tokens and expiries and leaves out the nested user info.
                        LoginUserInfoBean userInfo = new LoginUserInfoBean();
                        userInfo.setAccessExpires(data.getAccessExpires());
                        userInfo.setAccessToken(data.getAccessToken());
                        userInfo.setRefreshExpires(data.getRefreshExpires());
                        userInfo.setRefreshToken(data.getRefreshToken());
                        userInfo.setTokenPrefix(data.getTokenPrefix());
                        MMKVUtil.getInstance().saveValue(MMKVConstant.LOGIN_USER_CONFIG, JsonParseUtil.toJSONString(userInfo));
                        // The authorization value is the prefix and token joined by one space; for
                        // example, prefix "P" and token "T" give "P T".
                        AppApplication.getInstance().setAuthorization(String.format("%s %s",data.getTokenPrefix(),data.getAccessToken()));
                        // On the modify-password page the next step is always setPassWord.
                        // Otherwise a needUpdate of 1 asks the user to set a password, and any
                        // other value, 2 included, loads the user info.
                        if (isModifyPassword) {
                            setPassWord.call();
                        } else {
                            if (data.getUserInfo().getNeedUpdate() == 1) {
                                setPassWord.call();
                            } else if (data.getUserInfo().getNeedUpdate() == 2) {
                                getUserInfo();
                            } else {
                                getUserInfo();
                            }
                        }
                    }

                    @Override
                    public void onFailed(ServiceException serviceException) {
                        showLoading.setValue(false);
                    }
                });
    }

    /**
     * 修改密码
     */
    @SuppressLint("CheckResult")
    public void modifyPassword() {
        // Sends only newPwd, with no phone or code; on success it finishes the same way as a
        // normal login, by loading the user info.
        showLoading.setValue(true);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("newPwd", password.get());
        mRetrofit.create(ILoginService.class)
                .updatePassword(getRequestParams(paramsMap))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object data) {
                        showLoading.setValue(false);
                        getUserInfo();
                    }

                    @Override
                    public void onFailed(ServiceException serviceException) {
                        showLoading.setValue(false);
                    }
                });
    }


    public void passwordLogin() {
        showLoading.setValue(true);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("telPhone", phone.get());
        paramsMap.put("password", password.get());
        mRetrofit.create(ILoginService.class)
                .pwdLogin(getRequestParams(paramsMap))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<LoginUserInfoBean>() {
                    @Override
                    public void onResponse(LoginUserInfoBean data) {
                        showLoading.setValue(false);
                        // Same token handling as the SMS login, but this path always goes on to
                        // getUserInfo and never asks for a password to be set.
                        LoginUserInfoBean userInfo = new LoginUserInfoBean();
                        userInfo.setAccessExpires(data.getAccessExpires());
                        userInfo.setAccessToken(data.getAccessToken());
                        userInfo.setRefreshExpires(data.getRefreshExpires());
                        userInfo.setRefreshToken(data.getRefreshToken());
                        userInfo.setTokenPrefix(data.getTokenPrefix());
                        MMKVUtil.getInstance().saveValue(MMKVConstant.LOGIN_USER_CONFIG, JsonParseUtil.toJSONString(userInfo));
                        AppApplication.getInstance().setAuthorization(String.format("%s %s",data.getTokenPrefix(),data.getAccessToken()));
                        getUserInfo();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Server-side AppHttpException messages are shown in readNotice and the
                        // loading state is cleared here. Any other throwable goes to
                        // HttpSubscriber's default handling.
                        if (throwable instanceof AppHttpException) {
                            AppHttpException httpException = (AppHttpException) throwable;
                            readNotice.set(httpException.getMessage());
                            showLoading.setValue(false);
                        } else {
                            super.onError(throwable);
                        }
                    }

                    @Override
                    public void onFailed(ServiceException serviceException) {
                        showLoading.setValue(false);
                    }
                });
    }

    //隐私政策
    public void clickPrivacyPolicy() {
        clickPrivacyPolicy.call();
    }

    //用户协议
    public void clickUserAgreement() {
        clickUserAgreement.call();
    }

    public void clickAgree() {
        clickAgree.call();
    }

    public void clickPhoneLogin() {
        clickPhoneLogin.call();
    }

    public void clickWeChatLogin() {
        clickWeChatLogin.call();
    }

    public void clickPasswordLogin() {
        clickPasswordLogin.call();
    }

    public void clickSendCode() {
        clickSendCode.call();
    }

    public void clickGetSms() {
        clickGetSms.call();
    }

    /**
     * 点击登录
     */
    public void clickLogin() {
        clickLogin.call();
    }

    public void clickForgetPassword() {
        // Unlike the other click methods, this one first requests a type 2 SMS; the
        // clickForgetPassword event is fired only when that request succeeds.
        getSmsCode(2);
    }
}
