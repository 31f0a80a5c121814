/*
 * Plays a lesson's media in a player view that loads either a video or an audio URL, above a
 * tab-linked pager holding a chapter page, a knowledge card page and a notes page. Media URLs come
 * from the view model or from an EventBus CourseMediaInfo event and are kept in view-model
 * LiveData. The player reloads them whenever the video/audio tab changes or playback completes.
 * Player callbacks sort the quality tracks, pick a default, attach subtitles, restore seek
 * positions and post play records. A bottom sheet changes subtitle, speed and quality, and
 * picture-in-picture playback is driven by broadcast actions and flags that onStop and onResume
 * read.
 */
package com.pelviro.product.page.course;

import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodSingtonPlayerView;
import com.aliyun.player.alivcplayerexpand.widget.PlayerFactory;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.MainPageAdapter;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.base.BaseFragment;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.AppUtil;
import com.pelviro.product.common.util.DateUtil;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.FileUtils;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.common.util.JsonParseUtil;
import com.pelviro.product.common.util.NotificationUtil;
import com.pelviro.product.common.util.permission.RuntimePermissionUtil;
import com.pelviro.product.common.widget.CustomBottomSheetDialog;
import com.pelviro.product.databinding.ActivityCourseMediaBinding;
import com.pelviro.product.entity.CourseMediaInfo;
import com.pelviro.product.entity.LessonVOSBean;
import com.pelviro.product.entity.PlayingType;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * @Description 课程播放页面
 */
public class CourseMediaActivity extends BaseActivity<CourseViewModel, ActivityCourseMediaBinding> {

    /**
     * Pages shown in vpContent, in tab order: chapter page, knowledge card page, notes page;
     * shopCourseDetailFragmentAudio also scans this list to reach the chapter page.
     */
    private List<BaseFragment> fragments;
    /**
     * Tab indices chosen in the settings sheet, kept between openings. subtitleType 0, 1 and 2 map
     * to subtitle index 1024, 1025 and 1026. speedType 0 to 3 picks one of four SpeedValue
     * choices. resolutionRatioType 1 to 3 picks a position in the sorted trackInfos, and 0 changes
     * nothing.
     */
    private int subtitleType = 2, speedType = 1, resolutionRatioType = 3;
    /**
     * Quality tracks of the current media, refilled on every prepare and sorted ascending by the
     * numeric value of getVodDefinition; the settings sheet picks from this list by index.
     */
    private List<TrackInfo> trackInfos = new ArrayList<TrackInfo>();

    public boolean isBottomViewJump, autoSeek, fromKnowledge;
    /**
     * timeAt is a position that the next prepare seeks to once, provided autoSeek is set. A
     * non-zero trySeeTime puts the player in trial mode and becomes the trailer length.
     */
    public int timeAt, trySeeTime;
    /**
     * Position captured when switching between the video and audio tab; the next prepare seeks to
     * it and resets it to 0, so the new source resumes where the old one stopped.
     */
    private int currentPosition;
    public String courseId, lessonId;


    /**
     * Set when this activity itself requests picture-in-picture. onStop compares them with
     * isInPictureInPictureMode to decide whether to pause, and onResume clears isEnteredPIPMode.
     */
    public boolean isInPIPMode = false;
    public boolean isEnteredPIPMode = false;
    /**
     * Marks that onStop paused the player while in picture-in-picture, so onResume restarts it and
     * clears the mark.
     */
    public boolean isPause = false;

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_course_media;
    }

    private CustomBottomSheetDialog bottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The media theme is applied before super.onCreate so it is in place when the window is
        // built; devices matched by isStrangePhone keep the default theme.
        if (!isStrangePhone()) {
            setTheme(R.style.Theme_Media);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//防止截屏
        // Registering lets onGetUrl receive CourseMediaInfo events on the main thread; onDestroy
        // unregisters the same instance.
        EventBus.getDefault().register(mActivityThis);
        fragments = new ArrayList<>();
        // All three pages are built with the lessonId held at this moment, so it must already be
        // set when initView runs.
        CourseDetailFragment courseDetailFragment = CourseDetailFragment.newInstance(lessonId);      //章节页面
        KnowledgeCardFragment knowledgeCardFragment = KnowledgeCardFragment.newInstance(lessonId);  //知识卡片
        DynamicNotesFragment dynamicNotesFragment = DynamicNotesFragment.newInstance(lessonId);     //笔记页面
        fragments.add(courseDetailFragment);
        fragments.add(knowledgeCardFragment);
        fragments.add(dynamicNotesFragment);
        MainPageAdapter homeAdapter = new MainPageAdapter(getSupportFragmentManager(), fragments);
        mBinding.vpContent.setAdapter(homeAdapter); //将数据交给viewpager显示
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate the
        // fragments.
        mBinding.vpContent.setOffscreenPageLimit(3); // 在内存中展示
        // Keeps the tabLayout selection and the vpContent page in step, in both directions.
        new ViewPager1Delegate(mBinding.vpContent, mBinding.tabLayout);
        mBinding.setViewModel(mViewModel);
        initAliyunPlayerView();
        // When opened from the bottom view, the video/audio switch is preselected from the playing
        // type stored in the application: item 1 when audio is stored, otherwise item 0.
        if (isBottomViewJump) {//从底部点击进入
            if (PlayingType.AUDIO.getType().equals(AppApplication.getInstance().getPlayingType())) {
                mBinding.tabSwitchVideoOrAudio.setCurrentItem(1, true, true);
            } else {
                mBinding.tabSwitchVideoOrAudio.setCurrentItem(0, true, true);
            }
        }
    }

    /**
     * 关闭播放音频状态
     */
    private void shopCourseDetailFragmentAudio() {
        // Calls cleanAllPlayingStatus on each chapter page in the list. The player's started
        // callback calls this so the chapter page drops its own playing marks.
        for (BaseFragment fragment : fragments) {
            if (fragment instanceof CourseDetailFragment) {
                ((CourseDetailFragment) fragment).cleanAllPlayingStatus();
            }
        }
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        mBinding.tabSwitchVideoOrAudio.configTabLayoutConfig(config1 -> {
            // Only a fresh selection reloads the player; reselecting the current tab does nothing.
            // Index 0 stores the audio type, shows the cover and loads playAudioUrl. Index 1
            // stores the video type, hides the cover and loads playVideoUrl. Both capture
            // getTimeAt first so onPrepared can seek back.
            config1.setOnSelectIndexChange((index, selectIndexList, reselect, fromClick) -> {
                FileLog.i(TAG, "onObserveData: " + index + "select:" + reselect);
                if (index == 0 && reselect == false) {
                    mBinding.videoView.stopVideo();
                    AppApplication.getInstance().setPlayingType(PlayingType.AUDIO.getType());
                    mBinding.videoView.showCoverView(true);
                    // Example: at position 120000 with 300000 remaining, currentPosition becomes
                    // 120000 and the new source resumes there. With only 8000 remaining, getTimeAt
                    // returns 0 and the new source starts from the beginning.
                    currentPosition = getTimeAt();
                    UrlSource urlSource1 = new UrlSource();
                    urlSource1.setUri(mViewModel.playAudioUrl.getValue());
                    mBinding.videoView.setLocalSource(urlSource1);
                } else if (index == 1 && reselect == false) {
                    mBinding.videoView.stopVideo();
                    AppApplication.getInstance().setPlayingType(PlayingType.VIDEO.getType());
                    mBinding.videoView.showCoverView(false);
                    currentPosition = getTimeAt();
                    UrlSource urlSource2 = new UrlSource();
                    urlSource2.setUri(mViewModel.playVideoUrl.getValue());
                    mBinding.videoView.setLocalSource(urlSource2);
                }
                return null;
            });
            return null;
        });
        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        // playVideoUrl is observed only for logging; loading code reads its current value
        // directly.
        mViewModel.playVideoUrl.observe(this, s -> {
            FileLog.i(TAG, "playVideoUrl: " + s);
        });
        mViewModel.playAudioUrl.observe(this, s -> {
        });

        // The loading indicator that getShareImage shows is hidden when the image URL arrives, and
        // the share popup then opens with that URL.
        mViewModel.shareImageUrl.observe(this, imgUrl -> {
            hideLoading();
            showShareDialog(imgUrl);
        });

        mViewModel.clickShare.observe(this, view -> {
            getShareImage();
        });

        // A true value on this bus key releases the shared player, clears the playback
        // notification and closes the page.
        LiveDataBus.get().with(IntentConstant.FINISH_PIP, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needChange) {
                if (needChange) {
                    PlayerFactory.release();
                    NotificationUtil.getInstance().clearNotification(mActivityThis);
                    finish();
                }
            }
        });

        // Keeps the picture-in-picture button in line with playback changed elsewhere. While
        // playing, it shows the pause icon with control type PLAY, whose broadcast pauses. While
        // stopped, it shows the play icon with control type PAUSE, whose broadcast starts
        // playback.
        LiveDataBus.get().with(IntentConstant.CLICK_BOTTOM_IS_PLAYING, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPlaying) {
                if (isPlaying) {
                    updatePictureInPictureActions(R.drawable.alivc_playstate_pause, "", REQUEST_TYPE_PLAY, CONTROL_TYPE_PLAY);
                } else {
                    updatePictureInPictureActions(R.drawable.alivc_playstate_play, "", REQUEST_TYPE_PAUSE, CONTROL_TYPE_PAUSE);
                }
            }
        });
    }

    //得到分享图
    private void getShareImage() {
        // Loading stays visible until the shareImageUrl observer in onObserveData receives the
        // result.
        showLoading();
        mViewModel.getShareImage(courseId);
    }

    /**
     * 初始化播放器空间
     */
    private void initAliyunPlayerView() {
        mBinding.videoView.setKeepScreenOn(true);
        mBinding.videoView.needOnlyFullScreenPlay(false);
        mBinding.videoView.stopNetWatch();
        // Trial mode is switched on only for a non-zero trySeeTime. TRAILER is a static field of
        // the player view class, so every instance shares the length.
        if (trySeeTime != 0) {
            mBinding.videoView.setTrySeeMode(true);
            AliyunVodSingtonPlayerView.TRAILER = trySeeTime;
        }
        // initPlayerConfig goes on to set up caching and all listeners, so this call finishes the
        // player setup.
        initPlayerConfig();
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * Returns the current position only when more than 10000 remain before the end. Near the end
     * it returns 0, so a reloaded source starts over instead of seeking almost to its end.
     */
    public int getTimeAt() {
        if (mBinding.videoView.getVideoSurplusPosition() > 10000) {
            return mBinding.videoView.getVideoCurrentPosition();
        } else {
            return 0;
        }
    }

    /**
     * Stores the value only when the page was opened neither from the bottom view nor from a
     * knowledge entry; onPrepared uses the stored value only when autoSeek is true.
     */
    public void defineTimeAt(int seconds) {
        if (!isBottomViewJump && !fromKnowledge) {
            this.timeAt = seconds;
        }
    }

    public void seekToVideo(int seconds) {
        mBinding.videoView.seekTo(seconds);
    }

    public void pauseCurrentVideo() {
        mBinding.videoView.pause();
    }

    public void startCurrentVideo() {
        mBinding.videoView.start();
    }


    /**
     * 初始化播放器配置
     */
    private void initPlayerConfig() {
        // Decoder, mirror and rotation settings are copied from the shared GlobalPlayerConfig. The
        // PlayerConfig is read from the view, the listed fields are overwritten and it is written
        // back, so unlisted fields keep the view's values.
        mBinding.videoView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
        mBinding.videoView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
        mBinding.videoView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
        mBinding.videoView.setIsChangeMode(true);
        PlayerConfig playerConfig = mBinding.videoView.getPlayerConfig();
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
        playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
        playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
        playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
        playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
        playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
        playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
        mBinding.videoView.setPlayerConfig(playerConfig);
        mBinding.videoView.setDefaultBandWidth(3000000);
        // Caching and listeners are installed after the player config; initVideoListener registers
        // every player callback this page relies on.
        initCacheConfig();
        initVideoListener();
    }

    /**
     * 阿里云播放器监听
     */
    private void initVideoListener() {
        // Pressing play in the completed state stops the player and reloads the URL for the stored
        // playing type, so playback can begin again.
        mBinding.videoView.setOnPlayStateBtnClickListener(playState -> {
            if (playState == IPlayer.completion) {
                mBinding.videoView.stopVideo();
                UrlSource urlSource2 = new UrlSource();
                if (!PlayingType.AUDIO.getType().equals(AppApplication.getInstance().getPlayingType())) {
                    urlSource2.setUri(mViewModel.playVideoUrl.getValue());
                } else {
                    urlSource2.setUri(mViewModel.playAudioUrl.getValue());
                }
                mBinding.videoView.setLocalSource(urlSource2);

            }
        });
        //资源轨道切换回调
        mBinding.videoView.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                // The toast appears only for switches started from the settings sheet; the
                // automatic choice in onPrepared runs while the flag is false and stays silent. No
                // code here clears the flag after the confirm button sets it.
                if (isUserChangeTrackInfo) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("分辨率切换成功");
                        }
                    });
                }

                FileLog.i("VideoTrack", "onChangedSuccess: " + JsonParseUtil.toJSONString(trackInfo));
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                FileLog.i("VideoTrack", "onChangedFail: TrackInfo:" + JsonParseUtil.toJSONString(trackInfo) + "ErrorInfo" + JsonParseUtil.toJSONString(errorInfo));
            }
        });
        mBinding.videoView.setSourcePositionInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Each info callback forwards its extra value on the SOURCE_POSITION bus key for
                // observers elsewhere.
                LiveDataBus.get().with(IntentConstant.SOURCE_POSITION, Long.class).setValue(infoBean.getExtraValue());
            }
        });
        mBinding.videoView.setOnShowMoreClickListener(() -> {
            showBottomSheetDialog();
        });
        //开始播放回调
        mBinding.videoView.setOnPreparedListener(() -> {
            // Runs each time a source is prepared: hides the static cover, hides the player cover
            // unless the audio type is stored, then rebuilds the track list.
            mBinding.ivCover.setVisibility(View.GONE);
            if (!PlayingType.AUDIO.getType().equals(AppApplication.getInstance().getPlayingType())) {
                mBinding.videoView.showCoverView(false);
            }
            trackInfos.clear();
            trackInfos.addAll(mBinding.videoView.getMediaInfo().getTrackInfos());
            // Sorts ascending by getVodDefinition parsed as a long. Returning only the sign of the
            // difference keeps a large gap from overflowing the int result. A definition that is
            // not a number makes parseLong throw.
            Collections.sort(trackInfos, (trackInfo, trackInfo2) -> {
                long l = Long.parseLong(trackInfo.getVodDefinition()) - Long.parseLong(trackInfo2.getVodDefinition());
                if (l > 0) {
                    return 1;
                } else if (l < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
            FileLog.i("VideoTrack", "c: " + JsonParseUtil.toJSONString(trackInfos));
            // Automatic quality choice, skipped once the user has confirmed the settings sheet.
            // With 5 tracks it takes index 3, the fourth lowest. With exactly 3 it takes index 2,
            // the highest. With 1 or 2 it takes index 0, the lowest.
            if (!isUserChangeTrackInfo) {
                if (trackInfos.size() > 3) mBinding.videoView.selectTrack(trackInfos.get(3));
                else if (trackInfos.size() > 2) mBinding.videoView.selectTrack(trackInfos.get(2));
                else mBinding.videoView.selectTrack(trackInfos.get(0));
            }
            // Maps the stored subtitle choice to its index (0 to 1024, 1 to 1025, 2 to 1026);
            // modifyVideoSetting passes the same indices to selectExtSubtitle.
            if (subtitleType == 0) {
                mBinding.videoView.setSubTitleIndex(1024);
            } else if (subtitleType == 1) {
                mBinding.videoView.setSubTitleIndex(1025);
            } else if (subtitleType == 2) {
                mBinding.videoView.setSubTitleIndex(1026);
            }
            //外挂字幕
            mBinding.videoView.addExtSubtitle(mViewModel.cnSubtitleUrl.get());
            // The three subtitle URLs, stored earlier by getVideoSource or onGetUrl, are added
            // after every prepare in the order cnSubtitleUrl, enSubtitleUrl, cnenSubtitleUrl.
            mBinding.videoView.addExtSubtitle(mViewModel.enSubtitleUrl.get());
            mBinding.videoView.addExtSubtitle(mViewModel.cnenSubtitleUrl.get());
            // timeAt applies only to the first prepare after autoSeek is set: autoSeek is cleared
            // below in every case, and timeAt is zeroed once used. Example: timeAt 45000 with
            // autoSeek true seeks to 45000; a later prepare finds autoSeek false and does not seek
            // again.
            if (timeAt != 0 && autoSeek) {
                mBinding.videoView.seekTo(timeAt);
                timeAt = 0;
            }
            autoSeek = false;
            // A position saved by a tab switch is applied after timeAt, so when both are set the
            // tab-switch position wins.
            if (currentPosition != 0) {
                mBinding.videoView.seekTo(currentPosition);
                currentPosition = 0;
            }
            // Each prepare posts a play record at position 0 and shows the playback notification.
            mViewModel.addPlayRecord(courseId, lessonId, false, 0);
            NotificationUtil.getInstance().showNotification(mActivityThis,true);
        });

        //播放状态切换回调
        mBinding.videoView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
                FileLog.i(TAG, "onStateChanged: " + i);
                // Remaining time is read before branching because the pause branch needs it.
                long videoSurplusPosition = mBinding.videoView.getVideoSurplusPosition();
                if (i == IPlayer.started) {
                    // On start, the chapter page's playing marks are cleared and the application
                    // records that a course is playing.
                    shopCourseDetailFragmentAudio();
                    AppApplication.getInstance().setCoursePlaying(true);
                } else if (i == IPlayer.paused) {
                    // On pause, the current position is saved unless 10000 or less remain; then 0
                    // is saved so the next open starts from the beginning. Example: paused at
                    // 200000 with 60000 left saves 200000; paused with 5000 left saves 0.
                    if (videoSurplusPosition <= 10000) {
                        mViewModel.addPlayRecord(courseId, lessonId, false, 0);
                    } else {
                        mViewModel.addPlayRecord(courseId, lessonId, false, mBinding.videoView.getVideoCurrentPosition());
                    }
                    AppApplication.getInstance().setCoursePlaying(false);
                }
            }
        });

        //播放结束回调
        mBinding.videoView.setOnCompletionListener(() -> {
            // Posts a completed record, then either hands the next lesson of a series to the
            // chapter page or reloads a single lesson.
            mViewModel.addPlayRecord(courseId, lessonId, true, 0);
            if (AppApplication.getInstance().getNowLessonList().size() > 1) { // 判断是否是系列课--多集
                // Looks up the current lesson in the application's lesson list by id. If no id
                // matches, index stays 0 and the second lesson is treated as the next one.
                int index = 0;
                for (int i = 0; i < AppApplication.getInstance().getNowLessonList().size(); i++) {
                    if (AppApplication.getInstance().getNowLessonList().get(i).getId().equals(AppApplication.getInstance().getLessonVOSBean().getId())) {
                        index = i;
                        break;
                    }
                }
                // Example: with 4 lessons and the current one at index 3, the test 4 <= 3 fails
                // and nothing more happens. At index 1, the lesson at index 2 goes to the chapter
                // page.
                if (index + 1 <= AppApplication.getInstance().getNowLessonList().size() - 1) {
                    LessonVOSBean lessonVOSBean = AppApplication.getInstance().getNowLessonList().get(index + 1);
                    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof CourseDetailFragment) {
                            // lessonId changes before the chapter page is told, so later play
                            // records and getLessonId refer to the next lesson.
                            lessonId = lessonVOSBean.getId();
                            ((CourseDetailFragment) fragment).lessonCompletion(lessonVOSBean.getId());//课程播放结束
                        }
                    }
                }
            } else {
                // With 0 or 1 lessons in the list, the same URL for the stored playing type is
                // reloaded, ready to replay.
                UrlSource urlSource2 = new UrlSource();
                if (!PlayingType.AUDIO.getType().equals(AppApplication.getInstance().getPlayingType())) {
                    urlSource2.setUri(mViewModel.playVideoUrl.getValue());
                } else {
                    urlSource2.setUri(mViewModel.playAudioUrl.getValue());
                }
                mBinding.videoView.setLocalSource(urlSource2);
            }
        });
    }

    /**
     * 初始化本地缓存
     */
    private void initCacheConfig() {
        CacheConfig cacheConfig = new CacheConfig();
        // The cache directory is written back into the shared GlobalPlayerConfig before being
        // copied, so other readers of that config see the same path.
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH;
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        mBinding.videoView.setCacheConfig(cacheConfig);
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
    }


    /**
     * Unlike initAliyunPlayerView and onNewIntent, this also switches trial mode off when given 0.
     * mBinding must already exist.
     */
    public void setTrySeeTime(int trySeeTime) {
        this.trySeeTime = trySeeTime;
        if (trySeeTime != 0) {
            mBinding.videoView.setTrySeeMode(true);
            AliyunVodSingtonPlayerView.TRAILER = trySeeTime;
        } else {
            mBinding.videoView.setTrySeeMode(false);
        }
    }


    /**
     * 设置课程id
     *
     * @param lessonId
     */
    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonId() {
        return lessonId;
    }

    /**
     * 调用接口得到视频地址
     *
     * @param vid
     * @param cnSubtitle
     * @param enSubtitle
     * @param cnenSubtitle
     */
    public void getVideoSource(String vid, String cnSubtitle, String enSubtitle, String cnenSubtitle, String coverPath) {
        // Asks the view model for the playable URL of vid; the result comes back through the view
        // model, not from this call. Cover and subtitle URLs are stored at once so the next
        // onPrepared can add the subtitles.
        mViewModel.getVideoUrl(vid, true);
        mViewModel.coverUrl.set(coverPath);//封面地址
        mBinding.videoView.setCoverUri(mViewModel.coverUrl.get());
        GenericDraweeHierarchy hierarchy = mBinding.ivCover.getHierarchy();
        // FIT_CENTER shows the whole cover, uncropped, while the media loads.
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        mBinding.ivCover.setHierarchy(hierarchy);
        FrescoUtils.showBasicPic(coverPath, mBinding.ivCover);
        mBinding.ivCover.setVisibility(View.VISIBLE);
        mViewModel.cnSubtitleUrl.set(cnSubtitle);
        mViewModel.enSubtitleUrl.set(enSubtitle);
        mViewModel.cnenSubtitleUrl.set(cnenSubtitle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to each fragment held by the manager, so a fragment that started an
        // activity receives its result.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // ARouter fills this activity's routed fields from the launch extras.
        ARouter.getInstance().inject(mActivityThis);
    }


    /**
     * 展示分享的图片
     *
     * @param shareImageUrl
     */
    private void showShareDialog(String shareImageUrl) {
        SharePopup sharePopup = new SharePopup(mActivityThis, shareImageUrl);
        // XPopupListener keeps the back key from closing the popup.
        new XPopup.Builder(mActivityThis).setPopupCallback(new XPopupListener())
                .asCustom(sharePopup)
                .show();
    }

    /**
     * 分享图片弹窗
     */
    public class SharePopup extends FullScreenPopupView {
        private String url;

        /**
         * Full-screen popup that shows the share image at url, with a close button and three
         * sharing buttons.
         */
        public SharePopup(Context context, String url) {
            super(context);
            this.url = url;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ConstraintLayout clScreenshot = findViewById(R.id.cl_screenshot);
            SimpleDraweeView ivDisplay = findViewById(R.id.iv_display);
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvDownload = findViewById(R.id.tv_download);
            TextView tvWeChat = findViewById(R.id.tv_we_chat);
            TextView tvSend = findViewById(R.id.tv_send);
            GenericDraweeHierarchy hierarchy = ivDisplay.getHierarchy();
            // FIT_XY stretches the image to fill the view exactly.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            ivDisplay.setHierarchy(hierarchy);
            FrescoUtils.showLocalBasicPic(url, ivDisplay);
            ivClose.setOnClickListener(v -> {
                dismiss();
            });
            tvDownload.setOnClickListener(v -> {
                // Each sharing button first requests storage permission. Its callback receives
                // this popup and the cl_screenshot layout to act on once permission is settled.
                RuntimePermissionUtil.requestSDCard(mActivityThis, new MediaSharePopupSaveCallback(this, clScreenshot));
            });
            tvWeChat.setOnClickListener(v -> {
                RuntimePermissionUtil.requestSDCard(mActivityThis, new MediaSharePopupWeChatCallback(this, clScreenshot));
            });
            tvSend.setOnClickListener(v -> {
                RuntimePermissionUtil.requestSDCard(mActivityThis, new MediaSharePopupSendCallback(this, clScreenshot));
            });
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_view_share;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUrl(CourseMediaInfo courseMediaInfo) {
        FileLog.i(TAG, "onGetUrl: " + JsonParseUtil.toJSONString(courseMediaInfo));
        mViewModel.coverUrl.set(courseMediaInfo.coverUrl);
        mBinding.videoView.setCoverUri(courseMediaInfo.coverUrl);
        GenericDraweeHierarchy hierarchy = mBinding.ivCover.getHierarchy();
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        mBinding.ivCover.setHierarchy(hierarchy);
        FrescoUtils.showBasicPic(courseMediaInfo.coverUrl, mBinding.ivCover);
        mBinding.ivCover.setVisibility(View.VISIBLE);
        mViewModel.cnSubtitleUrl.set(courseMediaInfo.cnSubtitleUrl);
        mViewModel.enSubtitleUrl.set(courseMediaInfo.enSubtitleUrl);
        mViewModel.cnenSubtitleUrl.set(courseMediaInfo.cnenSubtitleUrl);
        mBinding.videoView.stopVideo();
        mViewModel.playVideoUrl.setValue(courseMediaInfo.playVideoUrl);
        mViewModel.playAudioUrl.setValue(courseMediaInfo.playAudioUrl);
        if (!PlayingType.AUDIO.getType().equals(AppApplication.getInstance().getPlayingType())) {
            UrlSource urlSource1 = new UrlSource();
            urlSource1.setUri(courseMediaInfo.playVideoUrl);
            mBinding.videoView.setLocalSource(urlSource1);
        } else {
            mBinding.videoView.showCoverView(true);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(courseMediaInfo.playAudioUrl);
            mBinding.videoView.setLocalSource(urlSource);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the instance registered in initView before the base teardown runs.
        EventBus.getDefault().unregister(mActivityThis);
        super.onDestroy();
    }

    /**
     * 设置
     */
    private void showBottomSheetDialog() {
        // A new dialog and layout are built each time the sheet opens, and the tabs are
        // preselected from the stored indices.
        if (bottomSheetDialog != null) bottomSheetDialog = null;
        bottomSheetDialog = new CustomBottomSheetDialog(mActivityThis, com.pelviro.product.R.style.BottomSheetDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.view_bottom_sheet_video_setting, null);
        bottomSheetDialog.setContentView(view);
        ((View) (view.getParent())).setBackgroundColor(mActivityThis.getResources().getColor(R.color.transparent));
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.getBehavior();
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        DslTabLayout dslSubtitle = view.findViewById(R.id.dsl_subtitle);
        DslTabLayout dslSpeed = view.findViewById(R.id.dsl_speed);
        DslTabLayout dslResolutionRatio = view.findViewById(R.id.dsl_resolution_ratio);
        dslSubtitle.setCurrentItem(subtitleType, true, true);
        dslSpeed.setCurrentItem(speedType, true, true);
        dslResolutionRatio.setCurrentItem(resolutionRatioType, true, true);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {

            }

            @Override
            public void onSlide(View view, float v) {
                // Any drag hides the sheet at once instead of letting it rest part-way.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

            }
        });
        dslSubtitle.configTabLayoutConfig(tabLayoutConfig -> {
            // Each tab listener stores a new index and sets its dirty flag only when the selection
            // differs from the stored index. Nothing reaches the player until the confirm button
            // runs modifyVideoSetting.
            tabLayoutConfig.setOnSelectItemView(((tabView, integer, select, self) -> {
                if (select) {
                    if (subtitleType != integer) {
                        subtitleType = integer;
                        modifySubtitleType = true;
                    }
                }
                return false;
            }));
            return null;
        });
        dslSpeed.configTabLayoutConfig(tabLayoutConfig -> {
            tabLayoutConfig.setOnSelectItemView(((tabView, integer, select, self) -> {
                if (select) {
                    if (speedType != integer) {
                        speedType = integer;
                        modifySpeedType = true;
                    }
                }
                return false;
            }));
            return null;
        });
        dslResolutionRatio.configTabLayoutConfig(tabLayoutConfig -> {
            tabLayoutConfig.setOnSelectItemView(((tabView, integer, select, self) -> {
                if (select) {
                    if (resolutionRatioType != integer) {
                        resolutionRatioType = integer;
                        modifyResolutionRatioType = true;

                    }
                }
                return false;
            }));
            return null;
        });

        tvConfirm.setOnClickListener(v -> {
            // Marks later track changes as user-driven before the pending settings are applied.
            isUserChangeTrackInfo = true;
            modifyVideoSetting();
        });
        bottomSheetDialog.show();
    }

    private boolean modifySubtitleType;
    private boolean modifySpeedType;
    private boolean modifyResolutionRatioType;
    private boolean isUserChangeTrackInfo;
    private long changeTrackInfoTime;

    /**
     * 通过不同的选择得到不同的操作
     */
    private void modifyVideoSetting() {
        // Only settings whose flag is set are applied. For subtitles, all three indices are
        // deselected first, then the one for subtitleType is selected.
        if (modifySubtitleType) {//字幕
            mBinding.videoView.selectExtSubtitle(1024, false);
            mBinding.videoView.selectExtSubtitle(1025, false);
            mBinding.videoView.selectExtSubtitle(1026, false);
            if (subtitleType == 0) {
                mBinding.videoView.selectExtSubtitle(1024, true);
            } else if (subtitleType == 1) {
                mBinding.videoView.selectExtSubtitle(1025, true);
            } else if (subtitleType == 2) {
                mBinding.videoView.selectExtSubtitle(1026, true);
            }
        }
        if (modifySpeedType) {//倍数
            // Speed: index 0 gives OneQuartern, 1 gives One, 2 gives OneHalf, and any other index
            // gives Twice.
            if (speedType == 0) {
                mBinding.videoView.changeSpeed(SpeedValue.OneQuartern);
            } else if (speedType == 1) {
                mBinding.videoView.changeSpeed(SpeedValue.One);
            } else if (speedType == 2) {
                mBinding.videoView.changeSpeed(SpeedValue.OneHalf);
            } else {
                mBinding.videoView.changeSpeed(SpeedValue.Twice);
            }

        }
        if (modifyResolutionRatioType) {//分辨率
            // Quality is picked from the ascending trackInfos. With 4 or more tracks, types 1, 2
            // and 3 take indices 1, 2 and 3; with fewer tracks, the index is clamped to the last
            // track. Example with 2 tracks: type 1 takes index 0, and types 2 and 3 take index 1.
            if (resolutionRatioType == 0) {
            } else if (resolutionRatioType == 1) {
                if (trackInfos.size() > 3) mBinding.videoView.selectTrack(trackInfos.get(1));
                else mBinding.videoView.selectTrack(trackInfos.get(0));
                FileLog.i("VideoTrack", "modifyVideoSetting: " + JsonParseUtil.toJSONString(trackInfos.get(0)));

            } else if (resolutionRatioType == 2) {
                if (trackInfos.size() > 3) mBinding.videoView.selectTrack(trackInfos.get(2));
                else mBinding.videoView.selectTrack(trackInfos.get(Math.min(1, trackInfos.size() - 1)));
                FileLog.i("VideoTrack", "modifyVideoSetting: " + JsonParseUtil.toJSONString(trackInfos.get(Math.min(1, trackInfos.size() - 1))));
            } else {
                if (trackInfos.size() > 3) mBinding.videoView.selectTrack(trackInfos.get(3));
                else mBinding.videoView.selectTrack(trackInfos.get(Math.min(2, trackInfos.size() - 1)));

                FileLog.i("VideoTrack", "modifyVideoSetting: " + JsonParseUtil.toJSONString(trackInfos.get(Math.min(2, trackInfos.size() - 1))));
            }
            changeTrackInfoTime = DateUtil.currentTimeMillis();
        }
        bottomSheetDialog.dismiss();
        // Flags are cleared after applying, so confirming again without a new selection changes
        // nothing.
        modifySubtitleType = false;
        modifySpeedType = false;
        modifyResolutionRatioType = false;
    }


    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // 通知view处理横竖屏的切换
        updatePlayerViewMode();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The player view sees each key first. When it returns false, the activity also returns
        // false and skips the default handling; otherwise the default handling runs.
        if (mBinding.videoView != null) {
            if (!mBinding.videoView.onKeyDown(keyCode, event)) {
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理播放器横竖屏切换
     */
    private void updatePlayerViewMode() {
        // Called on configuration change, and on resume when not in picture-in-picture.
        if (mBinding.videoView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                Drawable drawableBg = getResources().getDrawable(R.drawable.back_bg);
                getWindow().setBackgroundDrawable(drawableBg);

                mBinding.layToolbar.setVisibility(View.VISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mBinding.cvVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                //设置视频区域大小
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.cvVideo.getLayoutParams();
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                // Portrait keeps a 16:9 area across the screen width: a width of 1080 gives 1080 *
                // 9 / 16 = 607.5, cast to 607.
                layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                mBinding.tabLayout.setVisibility(View.VISIBLE);
                mBinding.videoView.removeView(mBinding.videoView.mSubtitleView);
                mBinding.videoView.initSubtitleView();

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The subtitle view is removed and rebuilt on each orientation change; landscape
                // passes 18 and 17 to initSubtitleView.
                mBinding.videoView.removeView(mBinding.videoView.mSubtitleView);
                mBinding.videoView.initSubtitleView(18, 17);
                Drawable drawableBg = getResources().getDrawable(R.drawable.back_000000_bg);
                getWindow().setBackgroundDrawable(drawableBg);
                // Devices matched by isStrangePhone keep the system bars; all others go fullscreen
                // with immersive sticky flags.
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mBinding.cvVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                mBinding.layToolbar.setVisibility(View.GONE);
                mBinding.tabLayout.setVisibility(View.INVISIBLE);

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.cvVideo.getLayoutParams();
                // The same layout params object cast as margin params, so the video fills the
                // screen with zero margins.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.cvVideo.getLayoutParams();
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                marginLayoutParams.setMargins(0, 0, 0, 0);
            }
        }
    }

    /**
     * 根据机型判断是否是异形屏
     */
    private boolean isStrangePhone() {
        // True when Build.DEVICE equals one of the listed values, ignoring case. Because && binds
        // tighter than ||, the manufacturer check applies only to the last two. A true result
        // skips the media theme and the fullscreen flags.
        return ("mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || "V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a relaunch of the running page. Only when the course or lesson id differs does
        // it replace the ids, trial time and start position and post NEED_REFRESH so observers
        // reload. This method only switches trial mode on.
        String courseId = intent.getStringExtra("courseId");
        String lessonId = intent.getStringExtra("lessonId");
        if (!(courseId.equals(this.courseId) && lessonId.equals(this.lessonId))) {
            this.courseId = courseId;
            this.lessonId = lessonId;
            trySeeTime = intent.getIntExtra("trySeeTime", 0);
            timeAt = intent.getIntExtra("timeAt", 0);
            if (trySeeTime != 0) {
                mBinding.videoView.setTrySeeMode(true);
                AliyunVodSingtonPlayerView.TRAILER = trySeeTime;
            }
            LiveDataBus.get().with(IntentConstant.NEED_REFRESH).setValue(true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in the foreground, picture-in-picture entry tracking is reset, and a pause made by
        // onStop is undone by restarting the player.
        isEnteredPIPMode = false;
        if (isPause) {
            mBinding.videoView.start();
            isPause = false;
        }
        if (!isInPIPMode) {
            updatePlayerViewMode();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        boolean isStop = false;

        // isInPictureInPictureMode exists only from API 24; below that, isStop stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isStop = isInPictureInPictureMode();
        }


        // When both PIP flags are set, a window that has left picture-in-picture is left as is,
        // and one still in picture-in-picture pauses and sets isPause so onResume restarts it.
        // When the flags are not both set, only the base call runs.
        if (!isStop && isInPIPMode && isEnteredPIPMode) {
            return;
        } else if (isStop && isInPIPMode && isEnteredPIPMode) {
            /*
             * 暂停视频
             */
            mBinding.videoView.pause();
            isPause = true;
        }
    }


    /**
     * Action sent by the picture-in-picture PendingIntent and matched by mReceiver;
     * EXTRA_CONTROL_TYPE carries the control type.
     */
    private static final String ACTION_MEDIA_CONTROL = "media_control";
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    private static final int REQUEST_TYPE_PLAY = 1;
    private static final int REQUEST_TYPE_PAUSE = 2;
    private static final int REQUEST_TYPE_LAST = 3;
    private static final int REQUEST_TYPE_NEXT = 4;
    /**
     * CONTROL_TYPE_PLAY means playback is running, so its action pauses; CONTROL_TYPE_PAUSE means
     * it is stopped, so its action starts playback.
     */
    private static final int CONTROL_TYPE_PLAY = 1;
    private static final int CONTROL_TYPE_PAUSE = 2;
    private static final int CONTROL_TYPE_LAST = 3;
    private static final int CONTROL_TYPE_NEXT = 4;
    /**
     * A new receiver is created and registered on each entry into picture-in-picture and
     * unregistered on exit.
     */
    private BroadcastReceiver mReceiver;
    private PictureInPictureParams.Builder mPictureInPictureParamsBuilder;

    /**
     * 画中画模式
     */
    private void pictureInPicture() {
        // Picture-in-picture needs API 26. The action is set to match current playback and a 16:9
        // ratio is requested. Both PIP flags are set before entry so onStop sees them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isInPictureInPictureMode()) {
                if (mPictureInPictureParamsBuilder == null) {
                    mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
                }
                initPictureInPictureActions();

                Rational rational = new Rational(16, 9);
                mPictureInPictureParamsBuilder.setAspectRatio(rational);
                isInPIPMode = true;
                isEnteredPIPMode = true;
                enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (isInPictureInPictureMode) {

            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Ignores other actions. A PLAY control pauses, posts false on
                    // CLICK_PIP_IS_PLAYING and switches the button to play. A PAUSE control posts
                    // true, switches the button to pause and starts playback. Exceptions are
                    // printed and swallowed.
                    if (intent == null || !ACTION_MEDIA_CONTROL.equals(intent.getAction())) {
                        return;
                    }
                    int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);
                    switch (controlType) {
                        case CONTROL_TYPE_PLAY:
                            try {
                                mBinding.videoView.pause();
                                LiveDataBus.get().with(IntentConstant.CLICK_PIP_IS_PLAYING).setValue(false);
                                updatePictureInPictureActions(R.drawable.alivc_playstate_play, "", REQUEST_TYPE_PAUSE, CONTROL_TYPE_PAUSE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case CONTROL_TYPE_PAUSE:

                            try {
                                LiveDataBus.get().with(IntentConstant.CLICK_PIP_IS_PLAYING).setValue(true);
                                updatePictureInPictureActions(R.drawable.alivc_playstate_pause, "", REQUEST_TYPE_PLAY, CONTROL_TYPE_PLAY);
                                mBinding.videoView.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }

                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_MEDIA_CONTROL);
            registerReceiver(mReceiver, intentFilter);
            // In picture-in-picture only the video shows: toolbar, tabs and pages are hidden and
            // the control bar is blocked.
            mBinding.layToolbar.setVisibility(View.GONE);
            mBinding.tabLayout.setVisibility(View.GONE);
            mBinding.vpContent.setVisibility(View.GONE);
            mBinding.videoView.setControlBarCanShow(false);//不可以显示底部控制栏
            if (!isStrangePhone()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mBinding.cvVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }

        } else {
            // Leaving picture-in-picture restores toolbar, tabs, pages, the control bar and the
            // system bars.
            unregisterReceiver(mReceiver);
            mReceiver = null;
            mBinding.layToolbar.setVisibility(View.VISIBLE);
            mBinding.tabLayout.setVisibility(View.VISIBLE);
            mBinding.vpContent.setVisibility(View.VISIBLE);
            mBinding.videoView.setControlBarCanShow(true);//可以显示底部控制栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mBinding.cvVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Reports whether the picture-in-picture app op is allowed for this uid and package. API 29
     * and later use unsafeCheckOpNoThrow, API 26 to 28 use checkOpNoThrow, and below API 26 the
     * result is false.
     */
    private boolean hasPipPermission() {
        boolean hasPermission = false;
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(), AppUtil.getPackageName(mActivityThis)) == android.app.AppOpsManager.MODE_ALLOWED;
            } else {
                hasPermission = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(), AppUtil.getPackageName(mActivityThis)) == android.app.AppOpsManager.MODE_ALLOWED;
                return hasPermission;
            }

        }
        return hasPermission;
    }


    @Override
    public void onBackPressed() {
        // The application's playing flag is updated first. If playing, the page closes and the
        // shared player keeps running; if not, the shared player is released and the notification
        // cleared before closing.
        AppApplication.getInstance().setCoursePlaying(mBinding.videoView.isPlaying());
        if (mBinding.videoView.isPlaying()) {
            super.onBackPressed();
        } else {
            PlayerFactory.release();
            NotificationUtil.getInstance().clearNotification(mActivityThis);
            super.onBackPressed();
        }
    }


    /**
     * 画中画模式
     */
    private void initPictureInPictureActions() {
        // Chooses the single action from current playback, in the same pairing as the
        // CLICK_BOTTOM_IS_PLAYING observer.
        if (mBinding.videoView.isPlaying()) {
            updatePictureInPictureActions(R.drawable.alivc_playstate_pause, "", REQUEST_TYPE_PLAY, CONTROL_TYPE_PLAY);
        } else {
            updatePictureInPictureActions(R.drawable.alivc_playstate_play, "", REQUEST_TYPE_PAUSE, CONTROL_TYPE_PAUSE);
        }
    }


    /**
     * Replaces all picture-in-picture actions with a single button. Callers pass a REQUEST_TYPE
     * and a CONTROL_TYPE of equal value, 1 for play or 2 for pause, so the broadcast extra and the
     * request code match. Different request codes keep the play and pause PendingIntents apart.
     */
    void updatePictureInPictureActions(int iconResId, String title, int controlType, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mPictureInPictureParamsBuilder == null) {
                mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
            }
            final ArrayList<RemoteAction> actions = new ArrayList<>();
            final PendingIntent intent =
                    PendingIntent.getBroadcast(CourseMediaActivity.this, requestCode,
                            new Intent(ACTION_MEDIA_CONTROL)
                                    .putExtra(EXTRA_CONTROL_TYPE, controlType), 0);
            final Icon icon = Icon.createWithResource(CourseMediaActivity.this, iconResId);
            actions.add(new RemoteAction(icon, title, title, intent));

            mPictureInPictureParamsBuilder.setActions(actions);

            // This is how you can update action items (or aspect ratio) for Picture-in-Picture
            // mode. Note this call can happen even when the app is not in PiP mode. In that
            // case, the arguments will be used for at the next call of
            // {@link #setPictureInPictureParams}.
            setPictureInPictureParams(mPictureInPictureParamsBuilder.build());


        }
    }

    /**
     * Logs the share popup's lifecycle. onBackPressed returns true, so the back key is consumed
     * and a toast asks the user to close the popup first.
     */
    class XPopupListener extends SimpleCallback {
        @Override
        public void onCreated(BasePopupView popupView) {
            FileLog.e("tag", "弹窗创建了");
        }

        @Override
        public void onShow(BasePopupView popupView) {
            FileLog.e("tag", "onShow");
        }

        @Override
        public void onDismiss(BasePopupView popupView) {
            FileLog.e("tag", "onDismiss");
        }

        @Override
        public void beforeDismiss(BasePopupView popupView) {
            FileLog.e("tag", "准备消失的时候执行");

        }

        @Override
        public boolean onBackPressed(BasePopupView popupView) {
            showToast(getResources().getString(R.string.please_close_dialog_first));
            return true;
        }

        @Override
        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
            super.onKeyBoardStateChanged(popupView, height);
        }
    }
}
