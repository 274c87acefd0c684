package com.soltetec.diskpanda.service.music

/**
 * 音频播放状态
 */
class PlaybackState(
    // 1 = idle, 2 = buffering, 3 = ready
    val playbackState: Int = 1,
    private val playWhenReady: Boolean = false,
    // Unset duration
    val duration: Long = -9223372036854775807L
) {
    /**
     * 是否处于播放状态
     */
    val isPlaying get() = (playbackState == 2 || playbackState == 3) && playWhenReady
}
