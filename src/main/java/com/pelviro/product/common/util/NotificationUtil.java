/*
 * Posts and cancels one ongoing media-style notification for the current lesson, offering a Play
 * or Pause action that is sent through MediaButtonReceiver. The constructor, reached through
 * getInstance, looks up the NotificationManager and, on Android 8.0 and later, registers a silent,
 * non-vibrating channel. showNotification reads the lesson from AppApplication, takes a preset
 * builder from getBuilder, adds the title, text and action, and posts it under a fixed ID that
 * clearNotification later cancels.
 */
package com.pelviro.product.common.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.session.MediaButtonReceiver;

import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.entity.LessonVOSBean;
import com.pelviro.product.page.MainActivity;

public class NotificationUtil {
    /**
     * Static and set in the constructor, so showNotification and clearNotification both depend on
     * an instance having been created first.
     */
    private static NotificationManager notificationManager;
    private static final String CHANNEL_ID = "know+";
    private static Notification notification;
    /**
     * Every post uses this ID, so each showNotification call replaces the previous notification
     * instead of adding another.
     */
    private static int NOTIFY_ID = 341;
    private static String TAG = NotificationUtil.class.getSimpleName();
    private static NotificationUtil mInstance;

    public static NotificationUtil getInstance() {
        if (mInstance == null) {
            synchronized (NotificationUtil.class) {
                if (mInstance == null) {
                    mInstance = new NotificationUtil();
                }
            }
        }
        return mInstance;
    }

    public NotificationUtil() {
        notificationManager = (NotificationManager) AppApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        //适配android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "媒体通知", importance);
            notificationChannel.setSound(null, null);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public void showNotification(Context context, boolean isPlaying) {
        LessonVOSBean bean = AppApplication.getInstance().getLessonVOSBean();
        // Without a current lesson nothing is posted, and any notification already shown stays as
        // it was.
        if (bean == null) {
            return;
        }
        Notification.Builder builder = getBuilder(context);

        builder.setContentTitle(bean.getTitleCn()).setContentText(bean.getProfileCn());
        // The action offers the opposite of the current state: pause while playing, play while
        // stopped, so the one button toggles playback.
        if (isPlaying) {
            builder.addAction(R.drawable.alivc_playstate_pause, "Pause", MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY_PAUSE));
        } else {
            builder.addAction(R.drawable.alivc_playstate_play, "Play", MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY));
        }

        notification = builder.build();
        //灯光：Alpha、Red、Green、Blue
        notification.ledARGB = Color.BLUE;
        notificationManager.notify(NOTIFY_ID, notification);
        FileLog.e(TAG, "发送播放通知");
    }

    private Notification.Builder getBuilder(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Intent intent = new Intent(context, MainActivity.class);
        // Tapping the notification body opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        Notification.MediaStyle mediaStyle = new Notification.MediaStyle();
        // Index 0 is the single Play or Pause action added in showNotification, so it stays
        // visible when the notification is collapsed.
        mediaStyle.setShowActionsInCompactView(0);
        // Ongoing keeps the user from swiping it away, so clearNotification is how it gets
        // removed.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setAutoCancel(true)
                .setStyle(mediaStyle)
                .setDefaults(Notification.DEFAULT_LIGHTS);
        // From Android 8.0 a notification must name a channel, and this ID matches the one
        // registered in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        return builder;
    }

    public void clearNotification(Context context) {
        notificationManager.cancel(NOTIFY_ID);
    }
}
