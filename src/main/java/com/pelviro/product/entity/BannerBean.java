/*
 * Banner entry with an image URL, a link, a target id and a type code. Each is* method tests one
 * code, so a type outside 1 to 5 makes all five return false.
 */
package com.pelviro.product.entity;

public class BannerBean {

    private String imageUrl;
    private String linkUrl;
    private String targetId;
    private int type;   //1课程 2链接 3优惠券 4邀请 5会员

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isCourse() {
        return type == 1;
    }

    public boolean isLink() {
        return type == 2;
    }

    public boolean isCoupon() {
        return type == 3;
    }

    public boolean isInvite() {
        return type == 4;
    }

    public boolean isMember() {
        return type == 5;
    }
}
