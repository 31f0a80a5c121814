// Stand-in for the Aliyun player engine (AliPlayer) behind the demo's views: no decoding; playback advances on the main looper clock.
package com.aliyun.player.alivcplayerexpand.widget;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class VodPlayer implements Runnable {
    static final int DEFAULT_DURATION_MS = 60000;
    static final int TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A fixed list of four tracks, unlike AliPlayer, which reads the tracks from the loaded
     * stream.
     */
    final List<TrackInfo> trackInfos = Arrays.asList(new TrackInfo("500000"), new TrackInfo("1000000"),
            new TrackInfo("2000000"), new TrackInfo("3000000"));
    final List<String> extSubtitles = new ArrayList<>();
    UrlSource source;
    int state = IPlayer.idle;
    int position;
    int duration;
    float speed = 1.0f;
    boolean mute;
    boolean trySee;
    TrackInfo currentTrack;
    int subtitleIndex = -1;
    int selectedSubtitle = -1;
    PlayerConfig config = new PlayerConfig();

    IPlayer.OnPreparedListener onPrepared;
    IPlayer.OnCompletionListener onCompletion;
    IPlayer.OnStateChangedListener onStateChanged;
    IPlayer.OnTrackChangedListener onTrackChanged;
    IPlayer.OnInfoListener onInfo;
    IPlayer.OnRenderingStartListener onRenderingStart;

    void setSource(UrlSource urlSource) {
        handler.removeCallbacksAndMessages(null);
        source = urlSource;
        String duration = urlSource.getUri() == null ? null : Uri.parse(urlSource.getUri()).getQueryParameter("duration");
        // The duration comes from the URL's duration parameter in seconds, for example 12.5 gives
        // 12500 ms, or defaults to 60 s; AliPlayer reads it from the media.
        this.duration = duration == null ? DEFAULT_DURATION_MS : (int) (Double.parseDouble(duration) * 1000);
        position = 0;
        extSubtitles.clear();
        selectedSubtitle = -1;
        setState(IPlayer.initalized);
        // Prepares and starts on its own on the next main-looper turn, whereas AliPlayer waits for
        // prepare() and starts only when autoplay is set.
        handler.post(this::prepared);
    }

    private void prepared() {
        setState(IPlayer.prepared);
        if (onPrepared != null) {
            onPrepared.onPrepared();
        }
        start();
        if (state == IPlayer.started && onRenderingStart != null) {
            onRenderingStart.onRenderingStart();
        }
    }

    void start() {
        if (state == IPlayer.prepared || state == IPlayer.paused) {
            setState(IPlayer.started);
            handler.postDelayed(this, TICK_MS);
        }
    }

    void pause() {
        if (state == IPlayer.started) {
            handler.removeCallbacks(this);
            setState(IPlayer.paused);
        }
    }

    void stop() {
        handler.removeCallbacksAndMessages(null);
        if (state != IPlayer.idle && state != IPlayer.stopped) {
            setState(IPlayer.stopped);
        }
    }

    void release() {
        handler.removeCallbacksAndMessages(null);
        state = IPlayer.idle;
    }

    void seekTo(int ms) {
        // Jumps at once and fires no seek-complete callback, unlike AliPlayer.
        position = Math.max(0, Math.min(ms, duration));
    }

    void selectTrack(TrackInfo trackInfo) {
        currentTrack = trackInfo;
        if (onTrackChanged != null) {
            onTrackChanged.onChangedSuccess(trackInfo);
        }
    }

    void addExtSubtitle(String url) {
        int index = 1024 + extSubtitles.size();
        extSubtitles.add(url);
        if (index == subtitleIndex) {
            selectedSubtitle = index;
        }
    }

    void selectExtSubtitle(int index, boolean select) {
        if (select) {
            selectedSubtitle = index;
        } else if (selectedSubtitle == index) {
            selectedSubtitle = -1;
        }
    }

    @Override
    public void run() {
        int trailer = trySee ? AliyunVodSingtonPlayerView.TRAILER * 1000 : 0;
        int end = trailer > 0 ? Math.min(trailer, duration) : duration;
        position = Math.min(end, position + Math.round(TICK_MS * speed));
        if (onInfo != null) {
            InfoBean infoBean = new InfoBean();
            infoBean.setExtraValue(position);
            onInfo.onInfo(infoBean);
        }
        if (state != IPlayer.started) {
            return;
        }
        if (position < end) {
            handler.postDelayed(this, TICK_MS);
        } else if (position < duration) {
            pause();
        } else {
            setState(IPlayer.completion);
            if (onCompletion != null) {
                onCompletion.onCompletion();
            }
        }
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChanged != null) {
            onStateChanged.onStateChanged(newState);
        }
    }
}
