/*
 * Mutable row model for a lesson note list. Note rows use the ids, audit fields, startAt and
 * endAt, and the Chinese and English texts. Header rows reuse the same class for the author avatar
 * URL, author, course name, index and study count. viewType tells the two kinds apart, isEn is
 * fixed at construction, and showTime can be toggled later.
 */
package com.pelviro.product.entity;

/**
 * 课节笔记(文稿)
 */
public class DraftBean {

    private String id;
    private String courseId;
    private String lessonId;
    private String createBy;
    private String createTime;
    private String modifyBy;
    private String modifyTime;
    /**
     * No relation between startAt and endAt is enforced. The setters store whatever values are
     * passed.
     */
    private int startAt;
    private int endAt;
    private String noteCn;
    private String noteEn;

    //标题栏
    private String authorHeadUrl;
    private String courseAuthor;
    private String courseName;
    private String indexCourse;
    private String courseStudyNumber;

    /**
     * Stays 0 unless setViewType is called, so a freshly built instance counts as a note row.
     */
    private int viewType;       //0笔记 1标题栏
    /**
     * Set only by the constructor and never changed afterwards, so switching language means
     * building new instances.
     */
    private boolean isEn;       //显示英文
    /**
     * Starts false, and only setShowTime changes it.
     */
    private boolean showTime;

    /**
     * This is the only constructor, so each instance states its language up front. Every other
     * field starts as null, 0 or false.
     */
    public DraftBean(boolean isEn) {
        this.isEn = isEn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getStartAt() {
        return startAt;
    }

    public void setStartAt(int startAt) {
        this.startAt = startAt;
    }

    public int getEndAt() {
        return endAt;
    }

    public void setEndAt(int endAt) {
        this.endAt = endAt;
    }

    public String getNoteCn() {
        return noteCn;
    }

    public void setNoteCn(String noteCn) {
        this.noteCn = noteCn;
    }

    public String getNoteEn() {
        return noteEn;
    }

    public void setNoteEn(String noteEn) {
        this.noteEn = noteEn;
    }

    public String getAuthorHeadUrl() {
        return authorHeadUrl;
    }

    public void setAuthorHeadUrl(String authorHeadUrl) {
        this.authorHeadUrl = authorHeadUrl;
    }

    public String getCourseAuthor() {
        return courseAuthor;
    }

    public void setCourseAuthor(String courseAuthor) {
        this.courseAuthor = courseAuthor;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getIndexCourse() {
        return indexCourse;
    }

    public void setIndexCourse(String indexCourse) {
        this.indexCourse = indexCourse;
    }

    public String getCourseStudyNumber() {
        return courseStudyNumber;
    }

    public void setCourseStudyNumber(String courseStudyNumber) {
        this.courseStudyNumber = courseStudyNumber;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Values other than 0 and 1 are stored unchanged. Nothing here validates them.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isEn() {
        return isEn;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }
}
