// Stand-in for the Aliyun player SDK's CacheConfig (com.aliyun.sdk.android:AliyunPlayer is not served).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable = false;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
