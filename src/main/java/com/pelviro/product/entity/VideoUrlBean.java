/*
 * Holds the play addresses of one video as a list of entries. Each entry has a URL, a definition
 * and a specification, so callers can pick a quality or an audio-only stream.
 */
package com.pelviro.product.entity;

import java.util.List;

/**
 * 视频播放地址
 */
public class VideoUrlBean {

    private List<PlayInfoListBean> playInfoList;

    public List<PlayInfoListBean> getPlayInfoList() {
        return playInfoList;
    }

    /**
     * Static nested, so entries can be created without an outer VideoUrlBean.
     */
    public static class PlayInfoListBean {

        private String playURL;
        private String definition;      //清晰度 HD / AUTO ...
        private String specification;   //Audio为音频

        public String getPlayURL() {
            return playURL;
        }

        public String getDefinition() {
            return definition;
        }

        public String getSpecification() {
            return specification;
        }
    }
}
