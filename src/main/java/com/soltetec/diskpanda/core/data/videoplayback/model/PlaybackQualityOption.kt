/*
 * One selectable playback quality with its download URL, format flags, size and local or HLS
 * markers. Every field has a default, so callers can set only the values they have.
 */
package com.soltetec.diskpanda.core.data.videoplayback.model

data class PlaybackQualityOption(
    val downloadUrl: String? = null,
    val quality: String? = null,
    val isDefault: Boolean = false,
    val fps: Int = 0,
    val fileSize: Long = 0,
    /** 是否 H.265 */
    val isH265: Boolean = false,
    /** 是否 HDR */
    val isHdr: Boolean = false,
    /** 转码档位 */
    val bitrate: String? = null,
    /** 清晰度不可用原因 */
    val reason: String? = null,
    val isHls: Boolean = false,
    val qualityOssFid: String? = null,
    val isLocalFile: Boolean = false,
)
