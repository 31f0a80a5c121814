// Stand-in for this app's customised Aliyun demo AliyunVodSingtonPlayerView (never published): plays through PlayerFactory's shared player.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AliyunVodSingtonPlayerView extends AliyunVodPlayerView {
    public static int TRAILER;

    public AliyunVodSingtonPlayerView(Context context) {
        super(context);
    }

    public AliyunVodSingtonPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    VodPlayer createPlayer() {
        return PlayerFactory.getPlayer();
    }
}
