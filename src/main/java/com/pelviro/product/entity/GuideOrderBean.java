/*
 * Mutable bean carrying a VIP price and notice text, a course notice, and the course object, read
 * and written through plain getters and setters.
 */
package com.pelviro.product.entity;

public class GuideOrderBean {

    private String vipPrice;
    private String vipNotice;
    private String courseNotice;
    private CourseVOBean course;

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getVipNotice() {
        return vipNotice;
    }

    public void setVipNotice(String vipNotice) {
        this.vipNotice = vipNotice;
    }

    public String getCourseNotice() {
        return courseNotice;
    }

    public void setCourseNotice(String courseNotice) {
        this.courseNotice = courseNotice;
    }

    /**
     * Never returns null: when no course was set, a new CourseVOBean priced 0 is built on every
     * call and not stored, so changes made to that returned object are lost.
     */
    public CourseVOBean getCourse() {
        CourseVOBean course = this.course;
        if (course == null) {
            course = new CourseVOBean();
            course.setPrice(0d);
        }
        return course;
    }

    public void setCourse(CourseVOBean course) {
        this.course = course;
    }

}
