package com.soltetec.diskpanda.core.model

/**
 * 视频音轨列表项
 */
data class VideoAudioTrackEntry(
    val add_time: Long = 0,
    val file_size: Long = 0,
    val map: Int = 0,
    val org: Int = 0,
    val lang: String? = null,
    val format: String? = null,
    val bitrate: String? = null,
    val frequency: String? = null,
    val channel: String? = null,
    val sample_rate: String? = null,
    val channel_layout: String? = null,
    val download_url: String? = null,
    val m3u8_url: String? = null,
    val quality: String? = null,
    val trackId: String? = null,
    val name: String? = null
)
