/*
 * Runtime exception carrying an int error code and a description, taken either from an
 * AppHttpException or from a ServiceErrorCode constant.
 */
package com.pelviro.product.common.net.exception;

import com.pelviro.product.common.net.http.AppHttpException;

/**
 * 业务层异常
 */
public class ServiceException extends RuntimeException {
    private int errorCode;
    private String describe;

    public ServiceException(AppHttpException e) {
        this.errorCode = e.code;
        // Reads the raw message field, not getMessage(), so the dictionary lookup in
        // AppHttpException is not applied here.
        this.describe = e.message;
    }

    public ServiceException(ServiceErrorCode code) {
        this.errorCode = code.code;
        this.describe = code.msg;
    }

    public ServiceException(Throwable t, ServiceErrorCode code) {
        super(t);
        errorCode = code.code;
        describe = code.msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescribe() {
        return describe;
    }
}
