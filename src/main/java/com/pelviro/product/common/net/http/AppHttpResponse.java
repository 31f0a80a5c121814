/*
 * Plain holder for a response body with an int code, a string key and a result typed as Object, so
 * callers convert the result to the type they expect.
 */
package com.pelviro.product.common.net.http;

/**
 * 接口返回的统一结构 {code, key, result}
 */
public class AppHttpResponse {

    private int code;
    private String key;
    private Object result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
