/*
 * Immutable holder of the media addresses for one course item: Chinese, English and bilingual
 * subtitle URLs, a cover URL, and separate audio and video play URLs. Instances come only through
 * getInstance, which passes its six arguments unchanged to the private constructor, so nulls are
 * stored as given and the fields can never change afterwards.
 */
package com.pelviro.product.entity;

/**
 * 音视频资料说明书
 */
public class CourseMediaInfo {
    public final String cnSubtitleUrl;  //中文字幕
    public final String enSubtitleUrl;  //英文字幕
    public final String cnenSubtitleUrl;    //中英文字幕
    public final String coverUrl;   //封面地址
    public final String playAudioUrl;   //播放地址
    public final String playVideoUrl;   //播放地址

    /**
     * All six parameters are Strings matched by position, so swapping two compiles silently; call
     * sites must keep the order Chinese, English, bilingual, cover, audio, video.
     */
    public static CourseMediaInfo getInstance(String cnSubtitleUrl, String enSubtitleUrl,
                                              String cnenSubtitleUrl, String coverUrl,
                                              String playAudioUrl, String playVideoUrl) {
        return new CourseMediaInfo(cnSubtitleUrl, enSubtitleUrl, cnenSubtitleUrl, coverUrl, playAudioUrl, playVideoUrl);
    }

    private CourseMediaInfo(String cnSubtitleUrl, String enSubtitleUrl,
                            String cnenSubtitleUrl, String coverUrl,
                            String playAudioUrl, String playVideoUrl) {
        this.cnSubtitleUrl = cnSubtitleUrl;
        this.enSubtitleUrl = enSubtitleUrl;
        this.cnenSubtitleUrl = cnenSubtitleUrl;
        this.coverUrl = coverUrl;
        this.playAudioUrl = playAudioUrl;
        this.playVideoUrl = playVideoUrl;
    }
}
