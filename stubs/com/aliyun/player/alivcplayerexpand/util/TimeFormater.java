// Stand-in for the Aliyun player demo module's TimeFormater (a source module, never published).
package com.aliyun.player.alivcplayerexpand.util;

import java.util.Locale;

public class TimeFormater {
    public static String formatMs(long ms) {
        int seconds = (int) (ms / 1000);
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60 % 60, seconds % 60);
    }
}
