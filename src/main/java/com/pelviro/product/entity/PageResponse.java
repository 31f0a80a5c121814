/*
 * Holds one page of results of any type T alongside a total count.
 */
package com.pelviro.product.entity;

import java.util.List;

public class PageResponse<T> {

    private List<T> data;
    private int totalCount;

    public List<T> getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
