package com.soltetec.diskpanda.service.music

/**
 * 音频进度
 */
data class MusicProgress(
    val progress: Long, val duration: Long
)
