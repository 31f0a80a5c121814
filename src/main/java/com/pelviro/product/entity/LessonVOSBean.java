/*
 * Holds one lesson of a course as read-only fields. These cover its order number, texts, cover,
 * video id, the three subtitle URLs, the trial-viewing settings, the last play position and the
 * parent course. Only viewType can be changed, so the same bean can stand for either a lesson row
 * or a fold row.
 */
package com.pelviro.product.entity;

/**
 * 课节
 */
public class LessonVOSBean {

    private String id;
    private String courseId;
    private int sn;                 //第几课
    private String titleCn;
    private String profileCn;
    private String coverUrl;
    private String videoId;
    /**
     * Chinese, English and combined subtitles each have their own URL, so callers pick one by the
     * language wanted.
     */
    private String subtitleCnUrl;
    private String subtitleEnUrl;
    private String subtitleCnAndEnUrl;
    private int trySee;             //1可试看
    /**
     * The trial length is kept as text, so callers must parse it to a number of milliseconds
     * before using it.
     */
    private String trySeeTime;      //试看时长(毫秒)
    private int lastPlayAt;         //上次播放位置
    private CourseVOBean courseVO;
    private int viewType;           //0课节 1折叠

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getSn() {
        return sn;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public String getProfileCn() {
        return profileCn;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getSubtitleCnUrl() {
        return subtitleCnUrl;
    }

    public String getSubtitleEnUrl() {
        return subtitleEnUrl;
    }

    public String getSubtitleCnAndEnUrl() {
        return subtitleCnAndEnUrl;
    }

    public int getTrySee() {
        return trySee;
    }

    public String getTrySeeTime() {
        return trySeeTime;
    }

    public int getLastPlayAt() {
        return lastPlayAt;
    }

    public CourseVOBean getCourseVO() {
        return courseVO;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * This is the only setter, so switching an item between lesson (0) and fold (1) is the one
     * change callers can make after parsing.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
