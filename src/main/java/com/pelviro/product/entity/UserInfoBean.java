/*
 * Holds the logged-in user's profile as read-only fields. Level is the one value that can be set,
 * and isVip is derived from it.
 */
package com.pelviro.product.entity;

public class UserInfoBean {

    private String id;
    private String nickname;
    private String avatarUrl;
    /**
     * setLevel and isVip both act on this value, so changing it also changes the VIP status.
     */
    private int level;          //2会员
    private String levelName;
    private int needUpdate;
    private String inviteCode;
    private boolean newUserCoupon;  //已领新人券
    /**
     * Birthday, phone and email are kept as plain strings with no format checks.
     */
    private String birthday;
    private String telPhone;
    private String email;
    private int sex;
    private String provinceId;
    private String cityId;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Has no field of its own: setLevel(2) makes it true and any other level makes it false.
     */
    public boolean isVip() {
        return level == 2;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public boolean isNewUserCoupon() {
        return newUserCoupon;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public String getEmail() {
        return email;
    }

    public int getSex() {
        return sex;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }
}
