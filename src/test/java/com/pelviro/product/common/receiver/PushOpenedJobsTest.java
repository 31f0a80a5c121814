/*
 * Sends the broadcast an opened JPush notification produces and checks two things: each jumpType
 * opens its own screen, and each opened notice stops counting as unread. opened builds that
 * Intent, and unread reads the counts back from the server through the app's Retrofit after
 * sign-in. AppHost is used to read the top activity after each broadcast.
 */
package com.pelviro.product.common.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodSingtonPlayerView;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.api.IMineService;
import com.pelviro.product.common.net.http.RequestBodyFactory;
import com.pelviro.product.common.net.http.RetrofitHelper;
import com.pelviro.product.entity.NoticeBean;
import com.pelviro.product.page.course.CourseDetailActivity;
import com.pelviro.product.page.course.CourseMediaActivity;
import com.pelviro.product.page.my.coupon.CouponActivity;
import com.pelviro.product.page.web.RichActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J12: an opened JPush notification opens its target by jumpType and marks the notice read. */
public class PushOpenedJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    /**
     * The action, category and extras key are the ones the JPush receiver listens for. The extras
     * carry the notice as a JSON string.
     */
    private void opened(String extras) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("com.pelviro.product")
                .putExtra("cn.jpush.android.EXTRA", extras);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    /**
     * Blocks on the first emission of the notice-type list and returns the count for the given
     * type. It returns -1 when the type is absent, which never matches an expected count.
     */
    private static int unread(int type) {
        for (NoticeBean bean : RetrofitHelper.getInstance().getRetrofit().create(IMineService.class)
                .noticeTypeList(new RequestBodyFactory().createRequestBody("{}")).blockingFirst()) {
            if (bean.getType() == type) {
                return bean.getNoticeCount();
            }
        }
        return -1;
    }

    @Test
    public void openedNotificationOpensTheTargetOfItsJumpTypeAndMarksTheNoticeRead() {
        signIn();
        assertEquals(2, unread(1));
        // An empty extras string must open nothing and must not break the broadcasts that follow.
        opened("");
        opened("{\"jumpType\":100,\"jumpTargetId\":\"c1\",\"courseId\":\"c1\",\"notificationId\":\"n1\"}");
        assertEquals("c1", host.top(CourseDetailActivity.class).getIntent().getStringExtra("courseId"));
        // Marking n1 read happens asynchronously, so the count is polled for up to 5 s as it drops
        // from 2 to 1.
        host.runUntil(() -> unread(1) == 1, 5000);
        opened("{\"jumpType\":102,\"jumpTargetId\":\"\",\"courseId\":\"\",\"notificationId\":\"n3\"}");
        host.top(CouponActivity.class);
        opened("{\"jumpType\":103,\"jumpTargetId\":\"n4\",\"courseId\":\"\",\"notificationId\":\"n4\"}");
        assertEquals("n4", host.top(RichActivity.class).getIntent().getStringExtra("notificationId"));
        // For jumpType 101 the lesson comes from jumpTargetId (l301), as the media URI checked
        // below shows.
        opened("{\"jumpType\":101,\"jumpTargetId\":\"l301\",\"courseId\":\"c3\",\"notificationId\":\"n2\"}");
        CourseMediaActivity media = host.top(CourseMediaActivity.class);
        AliyunVodSingtonPlayerView player = media.findViewById(R.id.video_view);
        host.runUntil(player::isPlaying, 10000);
        assertTrue(player.getLocalSource().getUri().contains("/media/v-l301-auto.mp4"));
        // Once every notice sent here has been opened, all three notice types reach zero.
        host.runUntil(() -> unread(1) == 0 && unread(2) == 0 && unread(3) == 0, 5000);
    }
}
