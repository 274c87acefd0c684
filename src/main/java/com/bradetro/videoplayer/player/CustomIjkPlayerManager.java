/*
 * Extends the IJK player manager so that each player it initialises gets a fixed set of extra
 * IjkMediaPlayer options on top of what the superclass sets up.
 */
package com.bradetro.videoplayer.player;

import android.content.Context;
import android.os.Message;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class CustomIjkPlayerManager extends IjkPlayerManager {
    @Override // com.shuyu.gsyvideoplayer.player.IjkPlayerManager, com.shuyu.gsyvideoplayer.player.IPlayerManager
    public void initVideoPlayer(Context context, Message message, List<VideoOptionModel> list, ICacheManager iCacheManager) {
        // The superclass must run first because it creates the media player that getMediaPlayer
        // returns. The cast succeeds only when that player is an IjkMediaPlayer.
        super.initVideoPlayer(context, message, list, iCacheManager);
        IjkMediaPlayer ijkMediaPlayer = (IjkMediaPlayer) getMediaPlayer();
        // The first argument is the IjkMediaPlayer option category: 1 is format, 2 is codec and 4
        // is player.
        ijkMediaPlayer.setOption(1, "analyzemaxduration", 100L);
        ijkMediaPlayer.setOption(1, "flush_packets", 1L);
        ijkMediaPlayer.setOption(4, "packet-buffering", 0L);
        ijkMediaPlayer.setOption(4, "reconnect", 3L);
        ijkMediaPlayer.setOption(4, "framedrop", 5L);
        ijkMediaPlayer.setOption(4, "soundtouch", 1L);
        ijkMediaPlayer.setOption(2, "skip_loop_filter", 48L);
        ijkMediaPlayer.setOption(4, "framedrop", 12L);
        ijkMediaPlayer.setOption(4, "min-frames", 2L);
        ijkMediaPlayer.setOption(1, "dns_cache_clear", 1L);
        ijkMediaPlayer.setOption(1, "dns_cache_timeout", -1L);
    }
}
