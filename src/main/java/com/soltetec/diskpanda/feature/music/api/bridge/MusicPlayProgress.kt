package com.soltetec.diskpanda.feature.music.api.bridge

/**
 * 播放进度与总时长
 */
data class MusicPlayProgress(
    val progress: Long,
    val duration: Long,
)
