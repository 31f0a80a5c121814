/*
 * Course record read through getters, with setPrice as its only setter and several methods that
 * build Chinese display strings from the lesson counts. The nested CourseIndicatorsBean holds a
 * course id and a buyer count, and formats that count the same way.
 */
package com.pelviro.product.entity;

public class CourseVOBean {

    private String id;
    private String title;
    private String titleCn;
    private String coverUrl;
    private String listCoverUrl;
    private String searchCoverUrl;
    private String detailCoverUrl;
    private String profileCn;
    private String detailProfileCn;
    private String enjoyCn;         //收益,BenefitBean数组json
    private String previewVideoId;
    private String previewCnAndEnUrl;
    private double price;
    private int num;                //课节数
    private int finishNum;          //已学课节数
    private int myScore;
    private String knowledageNum;   //知识点数
    private boolean canPlay;
    private boolean collected;
    private LecturerVOBean lecturerVO;
    private CourseIndicatorsBean courseIndicators;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getListCoverUrl() {
        return listCoverUrl;
    }

    public String getSearchCoverUrl() {
        return searchCoverUrl;
    }

    public String getDetailCoverUrl() {
        return detailCoverUrl;
    }

    public String getProfileCn() {
        return profileCn;
    }

    public String getDetailProfileCn() {
        return detailProfileCn;
    }

    public String getEnjoyCn() {
        return enjoyCn;
    }

    public String getPreviewVideoId() {
        return previewVideoId;
    }

    public String getPreviewCnAndEnUrl() {
        return previewCnAndEnUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceValue() {
        // Casts to int, cutting off any fraction toward zero: 99.9 gives "99" and 0.5 gives "0".
        return String.valueOf((int) price);
    }

    public int getNum() {
        return num;
    }

    public String getLessonCountSpeak() {
        // Wraps the lesson count in the 共…讲 phrase; for example, num 12 gives "共12讲".
        return "共" + num + "讲";
    }

    public String getFinishAndNum() {
        // With num 12 and finishNum 3 this gives "共12讲 | 已学3讲".
        return "共" + num + "讲 | 已学" + finishNum + "讲";
    }

    public String getFinishProgress() {
        // Shows the same counts as a fraction: num 12 and finishNum 3 give "已学3/12讲". finishNum is
        // never compared with num, so the stored values are printed as they are.
        return "已学" + finishNum + "/" + num + "讲";
    }

    public int getMyScore() {
        return myScore;
    }

    public String getKnowledageNum() {
        return knowledageNum;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public boolean isCollected() {
        return collected;
    }

    public LecturerVOBean getLecturerVO() {
        return lecturerVO;
    }

    public CourseIndicatorsBean getCourseIndicators() {
        return courseIndicators;
    }

    /**
     * This is a static nested class, so an instance needs no enclosing CourseVOBean.
     */
    public static class CourseIndicatorsBean {

        private String courseId;
        private int buyCount;   //学习人数

        public String getCourseId() {
            return courseId;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public String getBuyCountValue() {
            // Appends the Chinese for "people studying": buyCount 250 gives "250人学习".
            return buyCount + "人学习";
        }
    }
}
