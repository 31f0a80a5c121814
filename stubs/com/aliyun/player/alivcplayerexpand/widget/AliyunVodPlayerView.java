// Stand-in for this app's customised Aliyun demo AliyunVodPlayerView (never published): keeps what it is given and reports playback, draws nothing.
package com.aliyun.player.alivcplayerexpand.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;

public class AliyunVodPlayerView extends FrameLayout {
    public View mSubtitleView;
    final VodPlayer mAliyunVodPlayer;
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private OnShowMoreClickListener mOutOnShowMoreClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAliyunVodPlayer = createPlayer();
        initSubtitleView();
    }

    VodPlayer createPlayer() {
        return new VodPlayer();
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mAliyunVodPlayer.onPrepared = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mAliyunVodPlayer.onCompletion = listener;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mAliyunVodPlayer.onStateChanged = listener;
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
        mAliyunVodPlayer.onTrackChanged = listener;
    }

    public void setSourcePositionInfoListener(IPlayer.OnInfoListener listener) {
        mAliyunVodPlayer.onInfo = listener;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        mAliyunVodPlayer.onRenderingStart = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        onPlayStateBtnClickListener = listener;
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener listener) {
        mOutOnShowMoreClickListener = listener;
    }

    /** The control bar's play/pause button. */
    public void switchPlayerState() {
        if (mAliyunVodPlayer.state == IPlayer.started) {
            pause();
        } else {
            start();
        }
        if (onPlayStateBtnClickListener != null) {
            onPlayStateBtnClickListener.onPlayBtnClick(mAliyunVodPlayer.state);
        }
    }

    /** The control bar's "more" button. */
    public void showMore() {
        if (mOutOnShowMoreClickListener != null) {
            mOutOnShowMoreClickListener.showMore();
        }
    }

    public void setLocalSource(UrlSource urlSource) {
        mAliyunVodPlayer.setSource(urlSource);
    }

    public UrlSource getLocalSource() {
        return mAliyunVodPlayer.source;
    }

    public void start() {
        mAliyunVodPlayer.start();
    }

    public void pause() {
        mAliyunVodPlayer.pause();
    }

    public void stopVideo() {
        mAliyunVodPlayer.stop();
    }

    public void onStop() {
        pause();
    }

    public void seekTo(int position) {
        mAliyunVodPlayer.seekTo(position);
    }

    public boolean isPlaying() {
        return mAliyunVodPlayer.state == IPlayer.started;
    }

    public int getPlayerState() {
        return mAliyunVodPlayer.state;
    }

    public boolean isMute() {
        return mAliyunVodPlayer.mute;
    }

    public void setMute(boolean mute) {
        mAliyunVodPlayer.mute = mute;
    }

    public int getDuration() {
        return mAliyunVodPlayer.duration;
    }

    public int getVideoCurrentPosition() {
        return mAliyunVodPlayer.position;
    }

    public int getVideoSurplusPosition() {
        return mAliyunVodPlayer.duration - mAliyunVodPlayer.position;
    }

    public MediaInfo getMediaInfo() {
        return new MediaInfo(mAliyunVodPlayer.trackInfos);
    }

    public void selectTrack(TrackInfo trackInfo) {
        mAliyunVodPlayer.selectTrack(trackInfo);
    }

    public TrackInfo getCurrentTrack() {
        return mAliyunVodPlayer.currentTrack;
    }

    public void changeSpeed(SpeedValue speedValue) {
        mAliyunVodPlayer.speed = speedValue.value;
    }

    public float getCurrentSpeed() {
        return mAliyunVodPlayer.speed;
    }

    public PlayerConfig getPlayerConfig() {
        return mAliyunVodPlayer.config;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        mAliyunVodPlayer.config = playerConfig;
    }

    /**
     * Does nothing in this stub, as do the other empty setters here; the Aliyun demo view passes
     * the cache, decoder, mirror and rotate settings on to its player.
     */
    public void setCacheConfig(CacheConfig cacheConfig) {
    }

    public void setEnableHardwareDecoder(boolean enable) {
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mirrorMode) {
    }

    public void setRenderRotate(IPlayer.RotateMode rotateMode) {
    }

    public void setDefaultBandWidth(int bandWidth) {
    }

    public void addExtSubtitle(String url) {
        mAliyunVodPlayer.addExtSubtitle(url);
    }

    public void selectExtSubtitle(int trackIndex, boolean select) {
        mAliyunVodPlayer.selectExtSubtitle(trackIndex, select);
    }

    public void setSubTitleIndex(int trackIndex) {
        mAliyunVodPlayer.subtitleIndex = trackIndex;
    }

    public int getSelectedExtSubtitle() {
        return mAliyunVodPlayer.selectedSubtitle;
    }

    public void initSubtitleView() {
        initSubtitleView(14, 10);
    }

    public void initSubtitleView(int textSize, int marginBottom) {
        TextView subtitleView = new TextView(getContext());
        subtitleView.setTextSize(textSize);
        subtitleView.setPadding(0, 0, 0, marginBottom);
        mSubtitleView = subtitleView;
        addView(mSubtitleView);
    }

    public void setControlBarCanShow(boolean canShow) {
    }

    public void setControlBarMoreCanShow(boolean canShow) {
    }

    public void setTitleBarCanShow(boolean canShow) {
    }

    public void setCoverUri(String uri) {
    }

    public void showCoverView(boolean show) {
    }

    public void setHome(boolean home) {
    }

    public void setIsChangeMode(boolean changeMode) {
    }

    public void setTrySeeMode(boolean trySee) {
        mAliyunVodPlayer.trySee = trySee;
    }

    public void needOnlyFullScreenPlay(boolean onlyFullScreen) {
    }

    public void stopNetWatch() {
    }

    public void changeScreenMode(AliyunScreenMode targetMode, boolean isReverse) {
        mCurrentScreenMode = targetMode;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(targetMode == AliyunScreenMode.Small
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : isReverse
                    ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mCurrentScreenMode == AliyunScreenMode.Full && keyCode != KeyEvent.KEYCODE_HOME
                && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            changeScreenMode(AliyunScreenMode.Small, false);
            return false;
        }
        return true;
    }
}
