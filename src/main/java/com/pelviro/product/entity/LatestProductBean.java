/*
 * Bean for a latest-product response, holding a course id, profile text, cover id and URL, a
 * CourseVOBean, and a list of LastCourseMapBean entries. Each entry links a lesson id, course id
 * and last course id to a LessonVOSBean. Both classes extend ResponseBean and expose plain getters
 * and setters. Only getLessonVO substitutes a default instead of returning null.
 */
package com.pelviro.product.entity;

import java.util.List;

public class LatestProductBean extends ResponseBean {

    private String courseId;
    private String profileCn;
    private String coverId;
    private String coverUrl;
    private CourseVOBean courseVO;
    private List<LastCourseMapBean> lastCourseMap;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getProfileCn() {
        return profileCn;
    }

    public void setProfileCn(String profileCn) {
        this.profileCn = profileCn;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    /**
     * Returns the stored list itself, which is null if never set; callers must check before
     * iterating.
     */
    public List<LastCourseMapBean> getLastCourseMap() {
        return lastCourseMap;
    }

    public void setLastCourseMap(List<LastCourseMapBean> lastCourseMap) {
        this.lastCourseMap = lastCourseMap;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Unlike getLessonVO in the nested class, this returns null when no course was set.
     */
    public CourseVOBean getCourseVO() {
        return courseVO;
    }

    public void setCourseVO(CourseVOBean courseVO) {
        this.courseVO = courseVO;
    }

    /**
     * Static nested class, so list entries can be created without an outer LatestProductBean
     * instance.
     */
    public static class LastCourseMapBean extends ResponseBean{

        private String lessonId;
        private String courseId;
        private String lastCourseId;
        private LessonVOSBean lessonVO;

        public String getLastCourseId() {
            return lastCourseId;
        }

        public void setLastCourseId(String lastCourseId) {
            this.lastCourseId = lastCourseId;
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

        /**
         * A missing lessonVO yields a fresh empty LessonVOSBean on each call that is not kept in
         * the field, so edits to it vanish; use setLessonVO to store one.
         */
        public LessonVOSBean getLessonVO() {
            return lessonVO == null ? new LessonVOSBean() : lessonVO;
        }

        public void setLessonVO(LessonVOSBean lessonVO) {
            this.lessonVO = lessonVO;
        }
    }
}
