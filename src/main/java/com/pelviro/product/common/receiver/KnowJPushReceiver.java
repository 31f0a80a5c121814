/*
 * Acts on opened JPush notifications: it clears the launcher badge, parses the EXTRA JSON into a
 * NotificationVOBean, opens the screen chosen by its jump type, then reports the notification as
 * read through IMineService. Types 100 to 103 lead to a course detail, a lesson in the media
 * activity routed by ARouter, the coupon list and a rich-text page; other types open nothing but
 * are still marked read.
 */
package com.pelviro.product.common.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pelviro.product.AppApplication;
import com.pelviro.product.aop.login.CheckLogin;
import com.pelviro.product.api.IMineService;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.http.RetrofitHelper;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.entity.NotificationVOBean;
import com.pelviro.product.entity.PlayingType;
import com.pelviro.product.page.course.CourseDetailActivity;
import com.pelviro.product.page.my.coupon.CouponActivity;
import com.pelviro.product.page.web.RichActivity;

public class KnowJPushReceiver extends BaseJPushReceiver {

    @Override
    protected void onNotificationOpened(Context context, String extras) {
        super.onNotificationOpened(context, extras);

        // The badge is reset before parsing, so even an empty or unparseable payload clears it.
        JPushInterface.setBadgeNumber(context, 0);

        NotificationVOBean notificationVOBean = new Gson().fromJson(extras, NotificationVOBean.class);
        // Gson returns null for a null or empty string, so a notification without EXTRA stops here
        // and is not marked read.
        if (notificationVOBean == null) {
            return;
        }

        FileLog.d(TAG, extras);
        Intent intent = new Intent();
        // NEW_TASK is needed because the activity is started from a receiver context rather than
        // an activity; CLEAR_TOP reuses an instance already in the task by finishing the
        // activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (notificationVOBean.getJumpType() == 100) {
            intent.setClass(context, CourseDetailActivity.class);
            intent.putExtra(IntentConstant.COURSE_ID, notificationVOBean.getJumpTargetId());
            context.startActivity(intent);
        } else if (notificationVOBean.getJumpType() == 101) {
            // Marks the app-wide playing type as video before routing; the jump target id is
            // passed as the lesson id and courseId as the course id. The prepared intent is not
            // used on this path.
            AppApplication.getInstance().setPlayingType(PlayingType.VIDEO.getType());
            ARouter.getInstance().build("/course/activity/media")
                    .withString(IntentConstant.LESSON_ID, notificationVOBean.getJumpTargetId())
                    .withString(IntentConstant.COURSE_ID, notificationVOBean.getCourseId())
                    .navigation();
        } else if (notificationVOBean.getJumpType() == 102) {
            intent.setClass(context, CouponActivity.class);
            context.startActivity(intent);
        } else if (notificationVOBean.getJumpType() == 103) {
            intent.setClass(context, RichActivity.class);
            intent.putExtra(IntentConstant.NOTIFICATION_ID, notificationVOBean.getNotificationId());
            context.startActivity(intent);
        }
        // Runs for every parsed notification, whatever its jump type.
        readMsg(notificationVOBean.getNotificationId());
    }

    @CheckLogin(needJump = false)
    private void readMsg(String notificationId) {
        RetrofitHelper.getInstance().getRetrofit()
                .create(IMineService.class).readMsg(notificationId)
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public void onFailed(ServiceException serviceException) {

                    }
                });
    }
}
