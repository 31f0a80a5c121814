/*
 * Holds one extended-learning item, which is a book, an audio clip or an article according to
 * type, as read-only fields. Only the playing flag can change after the bean is filled.
 */
package com.pelviro.product.entity;

/**
 * 延伸学习
 */
public class ExtensionBean {

    private int type;           //1书籍 2音频 3文章
    private String titleCn;
    private String author;
    private String coverUrl;
    private String bookImageUrl;
    private String reason;      //推荐理由
    /**
     * Callers must parse this JSON text themselves, because the bean offers no parsed form of it.
     */
    private String buyWay;      //购买方式,BuyWayBean数组json
    private String audioUrl;
    private int audioLength;    //音频时长(秒)
    private String content;     //文章html
    /**
     * This is the only field with a setter, so it is the one state callers change later, for
     * example to mark a single audio item as playing.
     */
    private boolean playing;

    public int getType() {
        return type;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getBookImageUrl() {
        return bookImageUrl;
    }

    public String getReason() {
        return reason;
    }

    public String getBuyWay() {
        return buyWay;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getAudioLength() {
        return audioLength;
    }

    public String getContent() {
        return content;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
