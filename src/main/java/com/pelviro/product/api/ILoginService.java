/*
 * Declares Retrofit endpoints for signing in by SMS code, password, bound mobile number or WeChat,
 * and for sending and checking SMS codes. It also covers reading and updating the user's profile
 * and password, refreshing tokens, updating the JPush id, logging out and deleting the account.
 * The four login calls and refreshToken emit a LoginUserInfoBean, wxAuthKey and getUserInfo emit
 * their own beans, and the rest emit an untyped Object.
 */
package com.pelviro.product.api;

import com.pelviro.product.entity.AuthInfoBean;
import com.pelviro.product.entity.LoginUserInfoBean;
import com.pelviro.product.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * refreshToken and updateJPushId take a Map rather than a RequestBody, so Retrofit's configured
 * converter serializes the map into the request body. logout and logoff take no arguments.
 */
public interface ILoginService {

    /**
     * 验证码登录
     */
    @POST("/v1/app/auth/mobile/login")
    Observable<LoginUserInfoBean> smsCodeLogin(@Body RequestBody requestBody);

    /**
     * 密码登录
     */
    @POST("/v1/app/auth/pwd/login")
    Observable<LoginUserInfoBean> pwdLogin(@Body RequestBody requestBody);

    /**
     * 绑定手机号登录
     */
    @POST("/v1/app/auth/bindMobile/login")
    Observable<LoginUserInfoBean> bindMobileLogin(@Body RequestBody requestBody);

    /**
     * 微信登录
     */
    @POST("/v1/app/auth/wx/login")
    Observable<LoginUserInfoBean> wxLogin(@Body RequestBody requestBody);

    /**
     * 获取验证key
     */
    @POST("/v1/app/auth/get/authKey")
    Observable<AuthInfoBean> wxAuthKey(@Body RequestBody requestBody);

    /**
     * 短信校验接口
     */
    @POST("/v1/nc/common/sms/check")
    Observable<Object> checkSmsCode(@Body RequestBody requestBody);

    /**
     * 发送短信
     */
    @POST("/v1/nc/common/sms/send")
    Observable<Object> sendSms(@Body RequestBody requestBody);

    /**
     * 获取用户信息
     */
    @GET("/v1/app/user/info")
    Observable<UserInfoBean> getUserInfo();

    /**
     * 更新用户信息
     */
    @POST("/v1/app/user/update/info")
    Observable<Object> updateUserInfo(@Body RequestBody requestBody);

    /**
     * 修改登录密码
     */
    @POST("/v1/app/user/update/password")
    Observable<Object> updatePassword(@Body RequestBody requestBody);

    /**
     * 更新token
     */
    @POST("/v1/app/auth/token/refresh")
    Observable<LoginUserInfoBean> refreshToken(@Body Map<String, Object> body);

    /**
     * 更新JPushId
     */
    @POST("/v1/app/user/update/jpushId")
    Observable<Object> updateJPushId(@Body Map<String, Object> body);

    /**
     * 退出登录
     */
    @POST("/v1/app/auth/logout")
    Observable<Object> logout();

    /**
     * 注销账号
     */
    @POST("/v1/app/auth/logoff")
    Observable<Object> logoff();
}
