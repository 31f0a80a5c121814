// Stand-in for the Aliyun player SDK's InfoBean (com.aliyun.sdk.android:AliyunPlayer is not served).
package com.aliyun.player.bean;

public class InfoBean {
    private long extraValue;

    public long getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }
}
