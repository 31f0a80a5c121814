/*
 * Holds a lecturer's name, avatar URL and profile, plus a display form of the name.
 */
package com.pelviro.product.entity;

/**
 * 讲师
 */
public class LecturerVOBean {

    private String name;
    private String avatarUrl;
    private String profile;

    public String getName() {
        return name;
    }

    /**
     * Appends " 主讲" to the name, so a null name gives "null 主讲".
     */
    public String getNameSpeak() {
        return name + " 主讲";
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getProfile() {
        return profile;
    }
}
