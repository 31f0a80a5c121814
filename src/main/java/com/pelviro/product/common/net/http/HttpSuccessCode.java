/*
 * Status codes from the response envelope; GsonResponseBodyConverter treats only SUCCESS (200) as
 * success.
 */
package com.pelviro.product.common.net.http;

public enum HttpSuccessCode {

    SUCCESS(200),
    FAILED_400(400),
    FAILED_500(500),
    LOGIN_FAILED(401),

    OTHER_LOGIN(10001);
    private final int code;

    HttpSuccessCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
