/*
 * Course entry that combines the course id, the last played lesson id and a background image URL
 * with a nested CourseVOBean. The getters return the raw fields, so any of them may be null.
 */
package com.pelviro.product.entity;

public class CourseBean {

    private String courseId;
    private String lastPlayLessonId;
    private String backgroundUrl;
    private CourseVOBean courseVO;

    public String getCourseId() {
        return courseId;
    }

    public String getLastPlayLessonId() {
        return lastPlayLessonId;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public CourseVOBean getCourseVO() {
        return courseVO;
    }
}
