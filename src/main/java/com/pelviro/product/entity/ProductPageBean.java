/*
 * Read-only holder for a cover URL, a Chinese title and a lecturer name, with three getters and no
 * setters.
 */
package com.pelviro.product.entity;

public class ProductPageBean {

    private String coverUrl;
    private String titleCn;
    private String lecturerName;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public String getLecturerName() {
        return lecturerName;
    }
}
