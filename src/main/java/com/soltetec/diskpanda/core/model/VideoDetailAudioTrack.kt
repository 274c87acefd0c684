package com.soltetec.diskpanda.core.model

/**
 * 视频详情中的单个音轨信息。
 */
data class VideoDetailAudioTrack(
    val file_size: Long = 0,
    val lang: String? = null,
    val format: String? = null,
    val bitrate: String? = null,
    val channel: String? = null
)
