/*
 * Enum of three playback kinds, each holding a lowercase string code returned by getType.
 */
package com.pelviro.product.entity;

/**
 * 播放类型
 */
public enum PlayingType {

    VIDEO("video"),

    AUDIO("audio"),

    VOICE("voice");

    private String type;

    PlayingType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
