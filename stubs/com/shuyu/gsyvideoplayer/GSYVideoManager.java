// Stand-in for the unserved library GSYVideoPlayer: only the members this app calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The one shared player: prepare() makes a player manager of the class set in PlayerFactory,
 * hands it the model, wires its events to the view's listener and starts playback once prepared.
 */
public class GSYVideoManager implements GSYVideoViewBridge {
    private static GSYVideoManager videoManager;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private IPlayerManager playerManager;
    private List<VideoOptionModel> optionModelList;
    private IPlayerInitSuccessListener playerInitSuccessListener;
    private Surface surface;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    /** No view switch saves a state in the stand-in, so this stays CURRENT_STATE_NORMAL (0). */
    private int lastState;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) videoManager = new GSYVideoManager();
        return videoManager;
    }

    public static void releaseAllVideos() {
        instance().releaseMediaPlayer();
    }

    /** Leaves window fullscreen; the stand-in has no fullscreen window, so there is nothing to leave. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) {
        playerInitSuccessListener = listener;
    }

    @Override
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache,
                        File cachePath, String overrideExtension, GSYMediaPlayerListener listener) {
        // The stub makes and prepares the player on the calling thread, while the library's
        // manager hands this work to its own worker thread through a message.
        releaseMediaPlayer();
        this.listener = listener;
        IPlayerManager manager = PlayerFactory.getPlayManager();
        playerManager = manager;
        if (manager instanceof BasePlayerManager) {
            ((BasePlayerManager) manager).setPlayerInitSuccessListener(playerInitSuccessListener);
        }
        GSYModel model = new GSYModel(url, mapHeadData, loop, speed, cache, cachePath, overrideExtension);
        Message msg = Message.obtain();
        msg.obj = model;
        manager.initVideoPlayer(context, msg, optionModelList, null);
        IMediaPlayer mp = manager.getMediaPlayer();
        if (mp == null) return;
        mp.setOnPreparedListener(p -> {
            if (speed != 1f) manager.setSpeed(speed, true);
            // The stub starts playback itself once the player is prepared; in the library the
            // manager only relays onPrepared, and the view's handler is what calls start.
            manager.start();
            if (this.listener != null) this.listener.onPrepared();
        });
        mp.setOnCompletionListener(p -> {
            if (this.listener != null) this.listener.onAutoCompletion();
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            if (this.listener != null) this.listener.onBufferingUpdate(percent);
        });
        mp.setOnVideoSizeChangedListener((p, w, h, sn, sd) -> {
            if (this.listener != null) this.listener.onVideoSizeChanged();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (this.listener != null) this.listener.onError(what, extra);
            return true;
        });
        if (surface != null) setDisplay(surface);
        try {
            mp.prepareAsync();
        } catch (IllegalStateException e) {
            if (this.listener != null) this.listener.onError(IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (playerManager == null) return;
        Message msg = Message.obtain();
        msg.obj = surface;
        playerManager.showDisplay(msg);
    }

    @Override
    public void start() {
        if (playerManager != null) playerManager.start();
    }

    @Override
    public void pause() {
        if (playerManager != null) playerManager.pause();
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) playerManager.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public void releaseMediaPlayer() {
        IPlayerManager manager = playerManager;
        playerManager = null;
        if (manager != null) {
            manager.release();
            manager.releaseSurface();
        }
    }

    @Override
    public int getLastState() {
        return lastState;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }
}
