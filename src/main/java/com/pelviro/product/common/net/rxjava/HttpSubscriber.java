/*
 * Base RxJava observer for Retrofit calls that hands emitted items to onResponse and turns errors
 * into onFailed calls carrying a ServiceException, after logging to FileLog and usually showing a
 * toast. onError picks its branch by exception type: app-level codes from AppHttpException,
 * ServiceException, network and timeout failures, Retrofit HttpException, and anything else. The
 * session-ending branches also clear MMKV storage and reset the login flag, user info and
 * authorization held by AppApplication, and an HTTP LOGIN_FAILED status starts a token refresh
 * through another HttpSubscriber. Subclasses implement onResponse and onFailed, and may override
 * the string overload of onResponse.
 */
package com.pelviro.product.common.net.rxjava;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.api.ILoginService;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.manager.ControlActivityManager;
import com.pelviro.product.common.net.exception.ServiceErrorCode;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.http.AppHttpException;
import com.pelviro.product.common.net.http.HttpSuccessCode;
import com.pelviro.product.common.net.http.RetrofitHelper;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.JsonParseUtil;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.common.util.ToastUtil;
import com.pelviro.product.entity.LoginUserInfoBean;
import com.pelviro.product.page.login.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import retrofit2.HttpException;

/**
 * 观察者 链接http请求处理基类
 * 功能：rxjava与retrofit2链接，对返回结果进行预处理，进行统一处理
 */
public abstract class HttpSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Each emitted item goes straight to the subclass; no unwrapping or status check happens
        // here.
        onResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        // 判断上层封装的异常类
        if (e instanceof AppHttpException) {
            AppHttpException httpException = (AppHttpException) e;
            FileLog.e("HttpSubscriber", "AppHttpException: " + httpException.getCode() + httpException.getMessage());
            // An AppHttpException carrying the success code is treated as a result, not an error:
            // its message text goes to the string overload of onResponse, which does nothing
            // unless a subclass overrides it, and onFailed is not called.
            if (HttpSuccessCode.SUCCESS.getCode() == httpException.getCode()) {
                //兼容字符串类型
                onResponse(httpException.getMessage());
            } else if (HttpSuccessCode.FAILED_400.getCode() == httpException.getCode()
                    || HttpSuccessCode.FAILED_500.getCode() == httpException.getCode()) {
                // For 400 and 500 codes the server's message is shown to the user as it is.
                ToastUtil.show(AppApplication.getInstance(), httpException.getMessage(), Toast.LENGTH_SHORT);
                onFailed(new ServiceException(httpException));
            } else if (HttpSuccessCode.OTHER_LOGIN.getCode() == httpException.getCode()) {
                // A login elsewhere ends this session: stored MMKV data, the login flag, the
                // cached user info and the authorization are all cleared before anything else.
                MMKVUtil.getInstance().clear();
                AppApplication.setLogin(false);
                AppApplication.getInstance().setUserInfoBean(null);
                AppApplication.getInstance().setAuthorization("");
                // When the login screen is already current, there is no toast, no SHOW_POINT
                // update and no onFailed, so the caller gets no callback at all.
                if (!(ControlActivityManager.getInstance().getCurrentActivity() instanceof LoginActivity)) {
                    ToastUtil.show(AppApplication.getInstance().getApplicationContext(), "账号在其他地方登陆，请重新登录");
                    LiveDataBus.get().with(IntentConstant.SHOW_POINT).setValue(false);
                    onFailed(new ServiceException(httpException));
                }
            } else {
                // Any other app code reaches onFailed without a toast.
                onFailed(new ServiceException(httpException));
            }
        } else if (e instanceof ServiceException) {
            FileLog.e("HttpSubscriber", "ServiceException: " + JsonParseUtil.toJSONString(e));
            // The user sees a fixed service-error string; the exception itself is only logged.
            ToastUtil.show(AppApplication.getInstance(), AppApplication.getInstance().getString(R.string.service_exception), Toast.LENGTH_SHORT);
            onFailed((ServiceException) e);
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            // 网络错误
            FileLog.e("HttpSubscriber", "UnknownHostException: " + JsonParseUtil.toJSONString(e));
            ToastUtil.show(AppApplication.getInstance(), AppApplication.getInstance().getString(R.string.connect_exception), Toast.LENGTH_SHORT);
            // An unresolvable host and a refused connection both map to NETWORK_ERROR.
            onFailed(new ServiceException(e, ServiceErrorCode.NETWORK_ERROR));
        } else if (e instanceof SocketTimeoutException) {
            FileLog.e("HttpSubscriber", "SocketTimeoutException: " + JsonParseUtil.toJSONString(e));
            ToastUtil.show(AppApplication.getInstance(), AppApplication.getInstance().getString(R.string.timeout_exception), Toast.LENGTH_SHORT);
            onFailed(new ServiceException(e, ServiceErrorCode.CONNECT_TIMEOUT));
        } else if (e instanceof HttpException) {
            // 服务器错误
            FileLog.e("HttpSubscriber", "HttpException: " + JsonParseUtil.toJSONString(e));
            // A LOGIN_FAILED status tries a silent token refresh with the refresh token kept in
            // the stored login config; without a stored config or without a refresh token the
            // caller just gets SERVER_HTTP_ERROR.
            if (HttpSuccessCode.LOGIN_FAILED.getCode() == ((HttpException) e).code()) {
                String loginUserInfo = MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_CONFIG, "");
                if (TextUtils.isEmpty(loginUserInfo)) {
                    onFailed(new ServiceException(e, ServiceErrorCode.SERVER_HTTP_ERROR));
                    return;
                }
                LoginUserInfoBean loginUserInfoBean = JsonParseUtil.parseObject(loginUserInfo, LoginUserInfoBean.class);
                if (TextUtils.isEmpty(loginUserInfoBean.getRefreshToken())) {
                    onFailed(new ServiceException(e, ServiceErrorCode.SERVER_HTTP_ERROR));
                    return;
                }
                // The login flag and authorization are cleared before the refresh call and set
                // again only when it succeeds.
                AppApplication.setLogin(false);
                AppApplication.getInstance().setAuthorization("");
                HashMap<String, Object> params = new HashMap<>();
                params.put("refreshToken", loginUserInfoBean.getRefreshToken());
                // The refresh runs asynchronously and its outcome never reaches this subscriber:
                // execution continues to the checks below, and onFailed is still called with
                // SERVER_HTTP_ERROR for the original request. Errors from the refresh call pass
                // through this same onError before its own onFailed.
                RetrofitHelper.getInstance().getRetrofit()
                        .create(ILoginService.class).refreshToken(params)
                        .compose(RxJavaUtil.changeSchedulers())
                        .subscribe(new HttpSubscriber<LoginUserInfoBean>() {
                            @Override
                            public void onResponse(LoginUserInfoBean response) {
                                FileLog.i("refreshToken", "onResponse");
                                // The new token response replaces the stored login config, so a
                                // later LOGIN_FAILED refreshes with the newest refresh token.
                                MMKVUtil.getInstance().saveValue(MMKVConstant.LOGIN_USER_CONFIG, JsonParseUtil.toJSONString(response));
                                AppApplication.setLogin(true);
                                // The authorization value joins prefix and token with one space,
                                // e.g. prefix Bearer and token abc give Bearer abc.
                                AppApplication.getInstance().setAuthorization(response.getTokenPrefix() + " " + response.getAccessToken());
                            }

                            @Override
                            public void onFailed(ServiceException serviceException) {
                                FileLog.e("refreshToken", "onFailed: " + JsonParseUtil.toJSONString(serviceException));
                                // A failed refresh wipes all MMKV data and leaves the user logged
                                // out.
                                MMKVUtil.getInstance().clear();
                                AppApplication.setLogin(false);
                                AppApplication.getInstance().setAuthorization("");
                            }
                        });
            }
            // OTHER_LOGIN as an HTTP status clears the session like the AppHttpException case but
            // also opens LoginActivity in a new, cleared task; when the login screen is already
            // current it returns early without calling onFailed.
            if (HttpSuccessCode.OTHER_LOGIN.getCode() == ((HttpException) e).code()) {
                MMKVUtil.getInstance().clear();
                AppApplication.setLogin(false);
                AppApplication.getInstance().setUserInfoBean(null);
                AppApplication.getInstance().setAuthorization("");
                if (ControlActivityManager.getInstance().getCurrentActivity() instanceof LoginActivity) {
                    return;
                }
                ToastUtil.show(AppApplication.getInstance().getApplicationContext(), "账号在其他地方登陆，请重新登录");
                ActivityUtils.startActivity(new Intent(ControlActivityManager.getInstance().getCurrentActivity(), LoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            // Every HttpException that gets this far, including one that started a refresh,
            // reaches the caller as SERVER_HTTP_ERROR.
            onFailed(new ServiceException(e, ServiceErrorCode.SERVER_HTTP_ERROR));
        } else {
            // 不可知错误
            ToastUtil.show(AppApplication.getInstance(), e.getMessage(), Toast.LENGTH_SHORT);
            e.printStackTrace();
            onFailed(new ServiceException(e, ServiceErrorCode.ERROR_UNKNOWN));
        }

    }

    @Override
    public void onComplete() {
    }

    /**
     * Receives each item emitted through onNext.
     */
    public abstract void onResponse(T response);

    /**
     * Receives the one ServiceException that onError builds or passes on for a failure.
     */
    public abstract void onFailed(ServiceException serviceException);

    /**
     * Receives the message of an AppHttpException that carries the success code; empty by default,
     * so subclasses opt in.
     */
    protected void onResponse(String response) {

    }
}
