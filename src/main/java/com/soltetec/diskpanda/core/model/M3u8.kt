package com.soltetec.diskpanda.core.model

/**
 * A single M3U8 stream entry.
 */
data class M3u8(
    val type: String? = null,
    val reason: String? = null,
    val quality: String? = null,
    val text: String? = null,
    val format: String? = null,
    val m3u8_url: String? = null,
    val channel_layout: String? = null,
    val bitrate: String? = null,
    val sample_rate: String? = null,
    val lang: String? = null,
    val map: Int = 0,
    val org: Int = 0,
    val file_size: Long = 0,
    val name: String? = null,
    val hdr: Int? = 0,
    val fps: Int? = 0,
    val add_time: Long = 0
)
