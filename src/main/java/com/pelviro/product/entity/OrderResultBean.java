/*
 * Holds the server's reply to placing an order: the order number, the Alipay body string, and the
 * WeChat Pay parameters (partner id, prepay id, package, nonce, timestamp, signature). All of them
 * are read-only strings.
 */
package com.pelviro.product.entity;

/**
 * 下单结果(支付宝body / 微信支付参数)
 */
public class OrderResultBean {

    private String orderNo;
    private String body;
    private String partnerid;
    private String prepayid;
    /**
     * Stands for the WeChat Pay parameter named package; package is a Java keyword, so it can't be
     * used as a field name.
     */
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public String getBody() {
        return body;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
