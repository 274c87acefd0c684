// Stand-in for the unserved library GSYVideoPlayer: only the members this app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.view.Surface;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.io.File;
import java.util.Map;

/** What a video view asks of the shared video manager. */
public interface GSYVideoViewBridge {
    /** Creates a player for the URL; {@code listener} hears its events. */
    void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache,
                 File cachePath, String overrideExtension, GSYMediaPlayerListener listener);

    void setDisplay(Surface surface);

    void start();

    void pause();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void releaseMediaPlayer();

    IPlayerManager getPlayer();

    /** The view state saved before the last view switch. */
    int getLastState();

    /** The listener that hears the player's events. */
    void setListener(GSYMediaPlayerListener listener);

    /** The listener saved across a view switch, to be reinstated afterwards. */
    void setLastListener(GSYMediaPlayerListener lastListener);

    GSYMediaPlayerListener lastListener();

    /** Video view callbacks from the player. */
    interface GSYMediaPlayerListener {
        void onPrepared();

        void onAutoCompletion();

        void onBufferingUpdate(int percent);

        void onError(int what, int extra);

        void onVideoSizeChanged();
    }
}
