/*
 * Describes one quality variant of a file: its identifiers, download URL, size, bitrate and media
 * attributes, all read-only with defaults.
 */
package com.soltetec.diskpanda.model

import androidx.annotation.Keep

@Keep
data class DownloadQualityUrl(val quality: String? = null, val oss_fid: String?= null,
                              val download_url: String? = null,
                              val bitrate: String? = null,
                              val file_size: Long = 0,
                              val is_265: Int = 0,
                              val select: Boolean = false,
                              val runtime: Int = 0,
                              val hls: Boolean = false,
                              val fps: Int= 0,
                              val hdr: Int= 0,
                              val addTime: Long = 0,
                              val reason :String? = "")
