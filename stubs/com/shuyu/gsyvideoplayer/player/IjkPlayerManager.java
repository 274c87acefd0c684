// Stand-in for the unserved library GSYVideoPlayer: only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Message;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** Player manager on {@link IjkMediaPlayer}. */
public class IjkPlayerManager extends BasePlayerManager {
    private IjkMediaPlayer mediaPlayer;
    private Surface surface;

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void initVideoPlayer(Context context, Message msg, List<VideoOptionModel> optionModelList, ICacheManager cacheManager) {
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        GSYModel model = (GSYModel) msg.obj;
        try {
            mediaPlayer.setLooping(model.isLooping());
            if (optionModelList != null) {
                for (VideoOptionModel o : optionModelList) {
                    if (o == null) continue;
                    if (o.getValueType() == VideoOptionModel.VALUE_TYPE_INT) mediaPlayer.setOption(o.getCategory(), o.getName(), o.getValueInt());
                    else mediaPlayer.setOption(o.getCategory(), o.getName(), o.getValueString());
                }
            }
            if (model.isCache() && cacheManager != null) {
                cacheManager.doCacheLogic(context, mediaPlayer, model.getUrl(), model.getMapHeadData(), model.getCachePath());
            } else {
                mediaPlayer.setDataSource(context, Uri.parse(model.getUrl()), model.getMapHeadData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initSuccess(model);
    }

    @Override
    public void showDisplay(Message msg) {
        if (mediaPlayer == null) return;
        if (msg.obj == null) {
            mediaPlayer.setSurface(null);
        } else {
            surface = (Surface) msg.obj;
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (mediaPlayer != null) mediaPlayer.setSpeed(speed);
    }

    @Override
    public void setNeedMute(boolean needMute) {
        if (mediaPlayer != null) mediaPlayer.setVolume(needMute ? 0 : 1, needMute ? 0 : 1);
    }

    @Override
    public void setVolume(float left, float right) {
        if (mediaPlayer != null) mediaPlayer.setVolume(left, right);
    }

    @Override
    public void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int getBufferedPercentage() {
        return -1;
    }

    @Override
    public long getNetSpeed() {
        // This is always 0 in this stub, whereas the library's IjkPlayerManager returns the
        // IjkMediaPlayer's TCP speed.
        return 0;
    }

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        setSpeed(speed, soundTouch);
    }

    @Override
    public boolean isSurfaceSupportLockCanvas() {
        return true;
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) mediaPlayer.stop();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) mediaPlayer.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public int getVideoSarNum() {
        return mediaPlayer == null ? 1 : mediaPlayer.getVideoSarNum();
    }

    @Override
    public int getVideoSarDen() {
        return mediaPlayer == null ? 1 : mediaPlayer.getVideoSarDen();
    }
}
