/*
 * Read-only carrier for login credentials: an auth type code, a union id, access and refresh
 * tokens, a token prefix, and both expiry values as strings. There are no setters, so each field
 * keeps its default, null or 0 for authType, unless something writes the private fields.
 */
package com.pelviro.product.entity;

public class AuthInfoBean {

    private int authType;
    private String unionId;
    private String accessToken;
    private String tokenPrefix;
    private String refreshToken;
    private String accessExpires;
    private String refreshExpires;

    public int getAuthType() {
        return authType;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenPrefix() {
        return tokenPrefix;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAccessExpires() {
        return accessExpires;
    }

    public String getRefreshExpires() {
        return refreshExpires;
    }
}
