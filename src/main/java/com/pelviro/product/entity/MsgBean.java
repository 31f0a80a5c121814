/*
 * Wraps one message as its notification id plus the full notification details; WebViewModel
 * receives it from the message-detail request.
 */
package com.pelviro.product.entity;

public class MsgBean {

    private String notificationId;
    private NotificationVOBean notificationVO;

    public String getNotificationId() {
        return notificationId;
    }

    public NotificationVOBean getNotificationVO() {
        return notificationVO;
    }
}
