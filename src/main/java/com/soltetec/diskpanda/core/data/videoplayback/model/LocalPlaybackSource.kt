/*
 * Immutable record of a locally stored video's path, name, playback URL, size, quality and HLS
 * flag.
 */
package com.soltetec.diskpanda.core.data.videoplayback.model

data class LocalPlaybackSource(
    val localPath: String,
    val fileName: String,
    val playbackUrl: String,
    val quality: String?,
    val isHls: Boolean,
    val fileSize: Long,
    val qualityOssFid: String?,
)
