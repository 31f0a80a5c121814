/*
 * Notice summary whose int type selects the title, prompt text and icon shown for it: 1 is course,
 * 2 is payment, and any other value falls back to system. getTypeName delegates to the static
 * getTitleName, while getTypeContent and getIcon repeat the same three-way branch, so a new type
 * needs all three edited.
 */
package com.pelviro.product.entity;

import com.pelviro.product.R;

public class NoticeBean {

    private String lastNoticeTime;
    private int noticeCount;
    private int type;

    public String getTypeName() {
        return getTitleName(type);
    }
    public String getTypeContent(){
        if(type == 1){
            return "快去看看，您的导师更新了课程。";
        } else if(type == 2){
            return "您的消费信息都集中在这里。";
        } else {
            return "又有什么新东西了，快去看看吧。";
        }
    }
    /**
     * Returns an Android resource id from R.mipmap rather than an image; for example, type 2 gives
     * R.mipmap.payment and type 7 gives R.mipmap.system.
     */
    public int getIcon(){
        if(type == 1){
            return R.mipmap.course;
        } else if(type == 2){
            return R.mipmap.payment;
        } else {
            return R.mipmap.system;
        }
    }

    public String getLastNoticeTime() {
        return lastNoticeTime;
    }

    public void setLastNoticeTime(String lastNoticeTime) {
        this.lastNoticeTime = lastNoticeTime;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static so a title can be derived from a bare type code without a bean; types 0 and 3 both
     * give 系统消息.
     */
    public static String getTitleName(int type){
        if(type == 1){
            return "课程消息";
        } else if(type == 2){
            return "消费消息";
        } else {
            return "系统消息";
        }
    }
}
