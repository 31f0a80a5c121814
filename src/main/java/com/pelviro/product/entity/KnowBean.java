/*
 * Holds one knowledge-point card that is tied to a course and a lesson by id. It carries a time
 * point in the lesson and a type that tells built-in cards from user-added ones. Only the title
 * and the collect flag can be changed after the bean is filled.
 */
package com.pelviro.product.entity;

/**
 * 知识点卡片
 */
public class KnowBean {

    private String id;
    private String courseId;
    private String lessonId;
    private String title;
    private String content;
    private String imageUrl;
    private int timeAt;     //时间点
    private int type;       //0课程自带 1用户添加
    /**
     * Whether the card is collected; setCollect lets callers flip it locally without touching the
     * other fields.
     */
    private boolean collect;

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTimeAt() {
        return timeAt;
    }

    public int getType() {
        return type;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
