/*
 * Wrapper whose only content is a nested CouponVOBean, which is null when absent.
 */
package com.pelviro.product.entity;

public class CouponBean {

    private CouponVOBean couponVO;

    public CouponVOBean getCouponVO() {
        return couponVO;
    }
}
