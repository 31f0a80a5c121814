/*
 * Handles headset and media-button broadcasts for course playback. Only play and play/pause change
 * anything: they drive the player through PlayerFactory, update the app-wide course-playing flag
 * and redraw the playback notification to match. Headset hook, previous, next, stop and pause are
 * only logged, and other key codes are ignored.
 */
package com.pelviro.product.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.aliyun.player.alivcplayerexpand.widget.PlayerFactory;
import com.pelviro.product.AppApplication;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.NotificationUtil;

public class MusicIntentReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "MusicIntentReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored; the key event comes from the EXTRA_KEY_EVENT extra of the
        // media-button intent.
        if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
            FileLog.i(LOG_TAG, "ACTION_MEDIA_BUTTON!");
            KeyEvent keyEvent = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);

            int keyCode = keyEvent.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    FileLog.d(LOG_TAG, "KEYCODE_HEADSETHOOK!");
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    //耳机上一曲
                    FileLog.d(LOG_TAG, "KEYCODE_MEDIA_PREVIOUS!");
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    //耳机下一曲
                    FileLog.d(LOG_TAG, "KEYCODE_MEDIA_NEXT!");
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    //结束
                    FileLog.d(LOG_TAG, "KEYCODE_MEDIA_STOP!");
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    //耳机暂停
                    FileLog.d(LOG_TAG, "KEYCODE_MEDIA_PAUSE!");
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    //耳机开始
                    PlayerFactory.start();
                    AppApplication.getInstance().setCoursePlaying(true);
                    NotificationUtil.getInstance().showNotification(context, true);
                    FileLog.d(LOG_TAG, "KEYCODE_MEDIA_PLAY!");
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    //耳机暂停或播放
                    boolean isPlaying = AppApplication.getInstance().isCoursePlaying();
                    if (isPlaying) {
                        PlayerFactory.pause();
                    } else {
                        PlayerFactory.start();
                    }
                    AppApplication.getInstance().setCoursePlaying(!isPlaying);
                    FileLog.d(LOG_TAG, "KEYCODE_MEDIA_PLAY_PAUSE!");
                    // The notification is redrawn with the new state, the same value just stored
                    // in the flag.
                    NotificationUtil.getInstance().showNotification(context, !isPlaying);
                    break;
            }
        }
    }
}
