/*
 * Pairs a purchase platform name with its link. Both are read-only strings.
 */
package com.pelviro.product.entity;

public class BuyWayBean {

    private String platform;
    private String link;

    public String getPlatform() {
        return platform;
    }

    public String getLink() {
        return link;
    }
}
