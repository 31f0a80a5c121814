/*
 * Holds one notification as read-only fields. It carries a title and content, a jump type and
 * target id that tell where the notification leads, and a course id.
 */
package com.pelviro.product.entity;

/**
 * 通知消息
 */
public class NotificationVOBean {

    private String notificationId;
    private String title;
    private String content;
    private int jumpType;       //100课程详情 101课节播放 102优惠券 103图文消息
    private String jumpTargetId;
    private String courseId;

    public String getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpTargetId() {
        return jumpTargetId;
    }

    public String getCourseId() {
        return courseId;
    }
}
