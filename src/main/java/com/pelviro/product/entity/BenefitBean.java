/*
 * Wraps one benefit text. content stays null unless it is set from outside.
 */
package com.pelviro.product.entity;

public class BenefitBean {

    private String content;

    public String getContent() {
        return content;
    }
}
