package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * One row of the download quality list; isHlsQualityList marks rows taken from hls_quality_list.
 */
data class DownloadQualityUrlDto(
    val quality: String,
    val ossFid: String?,
    val downloadUrl: String?,
    val bitrate: String?,
    val isHdr: Boolean,
    val fileSize: Long,
    val is265: Boolean,
    val fps: Int,
    val runtimeSec: Int,
    val reason: String?,
    val isHlsQualityList: Boolean = false,
)
