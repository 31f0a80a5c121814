/*
 * Holds the login credentials: the access and refresh tokens, the token prefix, their expiry
 * values and the logged-in user's info. Every token and expiry field has a setter, so the
 * credentials can be replaced in place. userInfo can only be read.
 */
package com.pelviro.product.entity;

/**
 * 登录凭证
 */
public class LoginUserInfoBean {

    private String accessToken;
    private String tokenPrefix;
    private String refreshToken;
    /**
     * Both expiry values are kept as plain strings; nothing here checks or parses their format.
     */
    private String accessExpires;
    private String refreshExpires;
    /**
     * Has no setter, so replacing the tokens leaves this user object as it was.
     */
    private UserInfoBean userInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenPrefix() {
        return tokenPrefix;
    }

    public void setTokenPrefix(String tokenPrefix) {
        this.tokenPrefix = tokenPrefix;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessExpires() {
        return accessExpires;
    }

    public void setAccessExpires(String accessExpires) {
        this.accessExpires = accessExpires;
    }

    public String getRefreshExpires() {
        return refreshExpires;
    }

    public void setRefreshExpires(String refreshExpires) {
        this.refreshExpires = refreshExpires;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
