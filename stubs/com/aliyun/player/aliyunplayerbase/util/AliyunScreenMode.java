// Stand-in for the Aliyun player demo module's AliyunScreenMode (a source module, never published).
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small, Full
}
