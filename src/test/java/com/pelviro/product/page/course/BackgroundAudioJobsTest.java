/*
 * Plays a lesson, leaves the player with back, and checks that the same player keeps playing
 * afterwards. Meanwhile the mini-player on MainActivity, the media notification and headset
 * media-button broadcasts each pause and resume it. Seeking near the end lets the lesson finish
 * within the test, so the next lesson is seen to start as audio. Closing the mini-player then
 * stops playback and removes the notification. Each control is followed by a short host run, so
 * its broadcast or intent is delivered before the state is read.
 */
package com.pelviro.product.page.course;

import static com.pelviro.product.page.course.CourseMediaJobsTest.player;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodSingtonPlayerView;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.page.MainActivity;

import org.junit.Test;

/** J14: the lesson keeps playing after the player is left, under the mini-player, the notification and the headset. */
public class BackgroundAudioJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    /**
     * Reads the notification posted under id 341 and returns its first action, the play/pause
     * toggle whose title is checked. Returns null once that notification is gone.
     */
    private Notification.Action notificationAction(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(341);
        return notification == null ? null : notification.actions[0];
    }

    @Test
    public void leftLessonPlaysOnUnderMiniPlayerHeadsetAndNotificationThenTheNextLessonFollows() throws Exception {
        // Both flags are saved before start, and the test then expects MainActivity on top.
        MMKVUtil.getInstance().saveValue(MMKVConstant.AGREE_PRIVACY_POLICY, true);
        MMKVUtil.getInstance().saveValue(MMKVConstant.SHOW_GUIDE, true);
        signIn();
        host.start();
        MainActivity main = host.top(MainActivity.class);
        VideoBottomView mini = main.findViewById(R.id.video_view);
        assertEquals(View.GONE, mini.getVisibility());

        ARouter.getInstance().build("/course/activity/media").withString("lessonId", "l201")
                .withString("courseId", "c2").withBoolean("autoSeek", true).navigation();
        CourseMediaActivity media = host.top(CourseMediaActivity.class);
        host.runUntil(() -> player(media).isPlaying(), 10000);
        host.run(2000);
        // Leaves about 6 s of the lesson, so it ends well inside the 15 s wait for the next title
        // below.
        media.seekToVideo(player(media).getDuration() - 6000);
        media.onBackPressed();
        host.top(MainActivity.class);
        // Read after the media page is left, to show that the same player goes on under the
        // mini-player.
        AliyunVodSingtonPlayerView shared = player(media);
        assertEquals(View.VISIBLE, mini.getVisibility());
        assertEquals("先写一句话", ((TextView) mini.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shared.isPlaying() && mini.findViewById(R.id.iv_play).isSelected());
        assertEquals("Pause", notificationAction(main).title.toString());

        // The state from here: the click pauses, KEYCODE_MEDIA_PLAY plays, the notification action
        // pauses and then plays again, and the two PLAY_PAUSE presses pause and then play. So the
        // lesson is playing when it reaches its end.
        mini.findViewById(R.id.iv_play).performClick();
        assertFalse(shared.isPlaying());
        assertEquals("Play", notificationAction(main).title.toString());
        main.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)));
        host.run(200);
        assertTrue(shared.isPlaying());
        assertEquals("Pause", notificationAction(main).title.toString());
        notificationAction(main).actionIntent.send();
        host.run(200);
        assertFalse(shared.isPlaying());
        notificationAction(main).actionIntent.send();
        host.run(200);
        assertTrue(shared.isPlaying());
        for (boolean playing : new boolean[]{false, true}) {
            main.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
            host.run(200);
            assertEquals(playing, shared.isPlaying());
        }

        TextView title = mini.findViewById(R.id.tv_title);
        // The title changing to the next lesson shows that playback moved on by itself after the
        // end.
        host.runUntil(() -> "段落的骨架".equals(title.getText().toString()), 15000);
        host.runUntil(shared::isPlaying, 5000);
        // The following lesson plays from an mp3 source.
        assertTrue(shared.getLocalSource().getUri().contains("/media/v-l202-sq.mp3"));

        mini.findViewById(R.id.iv_close).performClick();
        host.run(200);
        assertEquals(View.GONE, mini.getVisibility());
        assertFalse(shared.isPlaying());
        // Closing removes notification 341, so notificationAction returns null.
        assertNull(notificationAction(main));
    }
}
