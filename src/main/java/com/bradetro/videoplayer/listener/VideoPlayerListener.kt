/*
 * Declares the callbacks the player screen sends to its owner: playback start, completion and
 * buffering, episode and video navigation, and subtitle, quality and loop actions. Four methods
 * have default bodies that pass this listener to VideoPlayerListenerDefaults; every other method
 * must be implemented.
 */
package com.bradetro.videoplayer.listener

import defaults.VideoPlayerListenerDefaults

/**
 * @Description 播放界面事件给上层的回调
 */
interface VideoPlayerListener {
    fun onVideoStart(duration: Int)
    fun onVideoComplete()
    fun onVideoBufferStart()
    fun autoNextVideo()
    fun nextEpisode() { VideoPlayerListenerDefaults.nextEpisode(this) }
    fun previousEpisode() { VideoPlayerListenerDefaults.previousEpisode(this) }
    fun openEpisodeList() { VideoPlayerListenerDefaults.openEpisodeList(this) }
    fun onVideoPause() { VideoPlayerListenerDefaults.onVideoPause(this) }
    fun lastVideo()
    fun nextVideo()
    fun showSubtitle()
    fun showQuality()
    fun loopPlayBack()
    fun translateSubtitle()
    fun close()
    /**
     * Implementers must provide the file name and HLS flag.
     */
    fun getFilename(): String
    fun isHlsFile(): Boolean
    fun switchToAudio()
    /** 字幕延时变化 */
    fun onSubtitleDelayChanged(delay: Long)
}
