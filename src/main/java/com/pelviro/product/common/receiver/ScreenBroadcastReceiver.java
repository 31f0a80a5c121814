/*
 * Listens for screen on and off broadcasts and logs each action; on screen off it checks whether a
 * course is playing and logs and returns when none is.
 */
package com.pelviro.product.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelviro.product.AppApplication;
import com.pelviro.product.common.util.FileLog;

/**
 * 屏幕状态（点亮、熄灭）监听器
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {

    String TAG = "ScreenBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        handleCommandIntent(context, intent);
    }

    private void handleCommandIntent(final Context context, Intent intent) {
        final String action = intent.getAction();

        FileLog.e(TAG, action);

        // Only screen off is examined; when a course is playing, or for any other action, nothing
        // more happens after the log.
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            if (!AppApplication.getInstance().isCoursePlaying()) {
                FileLog.e(TAG, "没有播放,无需发通知");
                return;
            }
        }
    }
}
