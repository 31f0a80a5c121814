/*
 * Holds one hot search keyword as a single read-only string.
 */
package com.pelviro.product.entity;

public class HotKeywordBean {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
