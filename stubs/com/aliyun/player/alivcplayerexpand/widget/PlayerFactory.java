// Stand-in for the Aliyun player demo module's PlayerFactory (a source module, never published): the one player kept for background audio.
package com.aliyun.player.alivcplayerexpand.widget;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;

public class PlayerFactory {
    private static VodPlayer sPlayer;

    static VodPlayer getPlayer() {
        if (sPlayer == null) {
            sPlayer = new VodPlayer();
        }
        return sPlayer;
    }

    public static void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }

    public static void start() {
        if (sPlayer != null) {
            sPlayer.start();
        }
    }

    public static void pause() {
        if (sPlayer != null) {
            sPlayer.pause();
        }
    }

    public static void playNext(String url) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        getPlayer().setSource(urlSource);
    }

    public static void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        getPlayer().onCompletion = listener;
    }
}
