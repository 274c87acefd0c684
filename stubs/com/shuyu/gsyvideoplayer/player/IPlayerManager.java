// Stand-in for the unserved library GSYVideoPlayer: only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.os.Message;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** One player implementation as GSYVideoManager drives it. msg.obj of initVideoPlayer is a GSYModel; msg.obj of showDisplay a Surface (or null). */
public interface IPlayerManager {
    IMediaPlayer getMediaPlayer();

    void initVideoPlayer(Context context, Message msg, List<VideoOptionModel> optionModelList, ICacheManager cacheManager);

    void showDisplay(Message msg);

    void setSpeed(float speed, boolean soundTouch);

    void setNeedMute(boolean needMute);

    void setVolume(float left, float right);

    void releaseSurface();

    void release();

    int getBufferedPercentage();

    long getNetSpeed();

    void setSpeedPlaying(float speed, boolean soundTouch);

    boolean isSurfaceSupportLockCanvas();

    void start();

    void stop();

    void pause();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    int getVideoSarNum();

    int getVideoSarDen();
}
