/*
 * Keeps a bottom mini-player bar in step with course playback that runs across the whole app.
 * LiveDataBus events update its play state and seek position. A finish event releases the shared
 * player, clears the notification, marks the course as stopped and hides the bar. On each resume
 * the bar is shown only when the application holds a lesson and reports a course playing. Its
 * completion listener then finds the current lesson in the application's lesson list and chains
 * getLessonIdDetail into getVideoUrl to queue the next lesson's audio.
 */
package com.pelviro.product.common.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.PlayerFactory;
import com.pelviro.product.AppApplication;
import com.pelviro.product.api.IAppService;
import com.pelviro.product.api.ICourseService;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.http.RequestBodyFactory;
import com.pelviro.product.common.net.http.RetrofitHelper;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.JsonParseUtil;
import com.pelviro.product.common.util.NotificationUtil;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.entity.LessonVOSBean;
import com.pelviro.product.entity.VideoUrlBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.RequestBody;

public abstract class BaseVideoActivity<VM extends BaseViewModel,
        VDB extends ViewDataBinding> extends BaseActivity<VM, VDB>{

    /**
     * Bar supplied by the subclass in initData; the observers and onResume all use it, so
     * onBindVideoBottomView must not return null.
     */
    private VideoBottomView mVideoView;

    @Override
    protected void initData() {
        super.initData();
        mVideoView = onBindVideoBottomView();
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        LiveDataBus.get().with(IntentConstant.CLICK_PIP_IS_PLAYING, Boolean.class).observe(this,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isPlaying) {
                        mVideoView.setPlayStatus(isPlaying);
                    }
                });

        LiveDataBus.get().with(IntentConstant.SOURCE_POSITION, Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long position) {
                mVideoView.setSeekBarPosition(position);
            }
        });

        LiveDataBus.get().with(IntentConstant.FINISH_PIP, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // Only a true value tears playback down; false leaves the bar and player
                // untouched.
                if (finish){
                    PlayerFactory.release();
                    NotificationUtil.getInstance().clearNotification(mActivityThis);
                    AppApplication.getInstance().setCoursePlaying(false);
                    mVideoView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visibility is recomputed on every resume, so a course started or stopped on another
        // screen is reflected when the user returns here.
        if(AppApplication.getInstance().getLessonVOSBean()!= null && AppApplication.getInstance().isCoursePlaying()){
            FileLog.i(TAG, "BottomVideoView: VISIBLE");
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setPlayStatus(AppApplication.getInstance().isCoursePlaying());
            mVideoView.setVideoInfo(AppApplication.getInstance().getLessonVOSBean());

            // When a lesson finishes, load the next one in the current lesson list
            mVideoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                @Override
                public void onCompletion() {
                    // Lists of fewer than two lessons have no next lesson, so nothing is loaded.
                    if(AppApplication.getInstance().getNowLessonList().size() > 1) {
                        // Defaults to 0, so if the current lesson's id is not in the list, the
                        // entry at index 1 is treated as next.
                        int currentPosition = 0;
                        for (int i = 0; i < AppApplication.getInstance().getNowLessonList().size(); i++) {
                            if (AppApplication.getInstance().getNowLessonList().get(i).getId().equals(
                                    AppApplication.getInstance().getLessonVOSBean().getId())){
                                currentPosition = i;
                                break;
                            }
                        }
                        int nextPosition = currentPosition + 1;
                        // Bounds check: with 3 lessons and the current one at index 2,
                        // nextPosition is 3, which exceeds size-1 = 2, so the last lesson ends
                        // without queuing anything.
                        if (nextPosition <= AppApplication.getInstance().getNowLessonList().size()-1) {
                            LessonVOSBean nextBean = AppApplication.getInstance().getNowLessonList().get(nextPosition);
                            getLessonIdDetail(nextBean.getId());
                        }
                    }
                }
            });
        }else {
            FileLog.i(TAG, "BottomVideoView: GONE");
            mVideoView.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches lesson details on an IO thread and handles the result on the main thread. The
     * returned videoId feeds getVideoUrl, and the bean becomes the application's current lesson so
     * the next completion searches from it.
     */
    public void getLessonIdDetail(String id) {
        RetrofitHelper.getInstance().getRetrofit().create(ICourseService.class)
                .lessonDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<LessonVOSBean>() {
                    @Override
                    public void onResponse(LessonVOSBean lessonVOSBean) {
                        getVideoUrl(lessonVOSBean.getVideoId());
                        mVideoView.setVideoInfo(lessonVOSBean);
                        AppApplication.getInstance().setLessonVOSBean(lessonVOSBean);
                    }

                    @Override
                    public void onFailed(ServiceException e) {}
                });
    }

    public void getVideoUrl(String videoId) {
        // The request body is a JSON object holding only videoId, built by getRequestParams.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("videoId", videoId);
        RetrofitHelper.getInstance().getRetrofit()
                .create(IAppService.class)
                .getPlayInfo(getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<VideoUrlBean>() {
                    @Override
                    public void onResponse(VideoUrlBean videoUrlBean) {
                        if (videoUrlBean != null) {
                            // Each entry whose specification is exactly "Audio" is passed to
                            // PlayerFactory.playNext in list order; entries of other
                            // specifications are skipped.
                            if (videoUrlBean.getPlayInfoList() != null && videoUrlBean.getPlayInfoList().size() > 0) {
                                for (VideoUrlBean.PlayInfoListBean bean : videoUrlBean.getPlayInfoList()) {
                                    if("Audio".equals(bean.getSpecification())) {
                                        PlayerFactory.playNext(bean.getPlayURL());
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailed(ServiceException e) {}
                });
    }

    /**
     * Serialises the map to JSON and wraps it as an HTTP request body; subclasses may override
     * this to change the encoding.
     */
    protected RequestBody getRequestParams(HashMap<String, Object> map) {
        return new RequestBodyFactory().createRequestBody(JsonParseUtil.toJSONString(map));
    }

    /**
     * Called once from initData; the result is stored and used by every observer and by onResume.
     */
    public abstract VideoBottomView onBindVideoBottomView();

}
