// Stand-in for the Aliyun player SDK's UrlSource (com.aliyun.sdk.android:AliyunPlayer is not served).
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
