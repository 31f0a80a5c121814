/*
 * One node of an area tree with a key and title. children nests further nodes and stays null
 * unless it is filled.
 */
package com.pelviro.product.entity;

import java.util.List;

public class AreaBean {

    private String key;
    private String title;
    private List<AreaBean> children;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public List<AreaBean> getChildren() {
        return children;
    }
}
