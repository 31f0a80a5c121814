/*
 * A dictionary entry: one type string plus a list of title/value pairs held in the nested
 * LabelsBean. Neither class has setters, so the list and its entries are only read here.
 */
package com.pelviro.product.entity;

import java.util.List;

/**
 * 静态字典
 */
public class DictionaryBean {

    private String type;
    private List<LabelsBean> labels;

    public String getType() {
        return type;
    }

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public static class LabelsBean {

        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
