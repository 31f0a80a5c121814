/*
 * Floating mini-player bar that shows the current lesson's title and cover, a play/pause toggle, a
 * close button and a seek bar. The play button drives the shared player through PlayerFactory,
 * then passes the new state to the application, the playback notification and LiveDataBus
 * observers. Close only posts a FINISH_PIP event. Tapping the bar opens the media page for the
 * lesson given to setVideoInfo. Callers keep the toggle in step with setPlayStatus and the
 * progress with setSeekBarPosition.
 */
package com.pelviro.product.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.PlayerFactory;
import com.pelviro.product.AppApplication;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.common.util.NotificationUtil;
import com.pelviro.product.databinding.BottomVideoViewBinding;
import com.pelviro.product.entity.LessonVOSBean;

/**
 * @描述 ：底部悬浮播放条
 */
public class VideoBottomView extends FrameLayout {
    private final BottomVideoViewBinding mBinding;
    private LessonVOSBean mLessonVOSBean;
    private boolean mIsPlaying;

    public VideoBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = BottomVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        // mIsPlaying still holds the state before the click, so it picks pause or start;
        // setPlayStatus must run before the three broadcasts below because they read the flipped
        // field.
        mBinding.ivPlay.setOnClickListener(v -> {
            if (mIsPlaying) {
                PlayerFactory.pause();
            } else {
                PlayerFactory.start();
            }
            setPlayStatus(!mIsPlaying);
            AppApplication.getInstance().setCoursePlaying(mIsPlaying);
            NotificationUtil.getInstance().showNotification(getContext(), mIsPlaying);
            LiveDataBus.get().with(IntentConstant.CLICK_BOTTOM_IS_PLAYING).setValue(mIsPlaying);
        });
        mBinding.ivClose.setOnClickListener(v -> LiveDataBus.get().with(IntentConstant.FINISH_PIP).setValue(true));
        // Does nothing until setVideoInfo has supplied a lesson; the lesson and course ids come
        // from that bean.
        setOnClickListener(v -> {
            if (mLessonVOSBean != null) {
                ARouter.getInstance().build("/course/activity/media")
                        .withString(IntentConstant.LESSON_ID, mLessonVOSBean.getId())
                        .withString(IntentConstant.COURSE_ID, mLessonVOSBean.getCourseId())
                        .withBoolean("isBottomViewJump", true)
                        .navigation(getContext());
            }
        });
    }

    /**
     * Updates only the field and the icon's selected state; it does not start or pause the player.
     */
    public void setPlayStatus(boolean isPlaying) {
        mIsPlaying = isPlaying;
        mBinding.ivPlay.setSelected(isPlaying);
    }

    public void setSeekBarPosition(long position) {
        // The position is narrowed to int for the seek bar, whose max must be in the same unit.
        mBinding.seekBar.setProgress((int) position);
    }

    public void setVideoInfo(LessonVOSBean lessonVOSBean) {
        mLessonVOSBean = lessonVOSBean;
        // lessonVOSBean must not be null, because its getters are called directly.
        mBinding.tvTitle.setText(lessonVOSBean.getTitleCn());
        FrescoUtils.showBasicPic(lessonVOSBean.getCoverUrl(), mBinding.ivCover);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener onCompletionListener) {
        // Handed straight to PlayerFactory; this view keeps no reference to the listener.
        PlayerFactory.setOnCompletionListener(onCompletionListener);
    }
}
