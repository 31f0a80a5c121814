// Stand-in for the Aliyun player SDK's TrackInfo (com.aliyun.sdk.android:AliyunPlayer is not served).
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public String vodDefinition;

    public TrackInfo(String vodDefinition) {
        this.vodDefinition = vodDefinition;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }
}
