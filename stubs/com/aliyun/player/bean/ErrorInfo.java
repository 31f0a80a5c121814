// Stand-in for the Aliyun player SDK's ErrorInfo (com.aliyun.sdk.android:AliyunPlayer is not served).
package com.aliyun.player.bean;

public class ErrorInfo {
}
