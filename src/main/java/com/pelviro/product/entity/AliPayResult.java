/*
 * Keeps only the resultStatus and result entries of the given map; a missing key leaves that field
 * null.
 */
package com.pelviro.product.entity;

import java.util.Map;

/**
 * 支付宝支付结果
 */
public class AliPayResult {

    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
