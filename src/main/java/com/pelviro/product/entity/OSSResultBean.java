/*
 * Read-only holder for an id string and a url string, with no setters.
 */
package com.pelviro.product.entity;

/**
 * 文件上传结果
 */
public class OSSResultBean {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
