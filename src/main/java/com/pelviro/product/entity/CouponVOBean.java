/*
 * Serializable coupon record whose fields are all read-only apart from checked, with two helpers
 * that format values for display.
 */
package com.pelviro.product.entity;

import java.io.Serializable;
import java.text.DecimalFormat;

public class CouponVOBean implements Serializable {

    private String id;
    private String name;
    private String scopeName;   //适用范围
    private double amount;
    private String expireTime;  //剩余有效时间
    private boolean expired;
    private int useStatus;      //1已使用
    private String coverUrl;
    private boolean noLeft;     //已领完
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScopeName() {
        return scopeName;
    }

    public double getAmount() {
        return amount;
    }

    public String getAmountString() {
        // Drops trailing zeros and rounds to two decimals using DecimalFormat's default half-even
        // mode: 10.0 gives "10", 12.5 gives "12.5" and 3.456 gives "3.46".
        return new DecimalFormat("#.##").format(amount);
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getExpireTimeLabel() {
        // Prefixes the Chinese word for "remaining"; a null expireTime yields the prefix followed
        // by "null".
        return "剩余" + expireTime;
    }

    public boolean isExpired() {
        return expired;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public boolean isNoLeft() {
        return noLeft;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
