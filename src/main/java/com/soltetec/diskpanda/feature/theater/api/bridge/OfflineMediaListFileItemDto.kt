/*
 * Holds the fields for one offline media file: formatted labels, download status and progress, and
 * a selection flag.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * Size, time and duration arrive preformatted as strings, while status, progress and totalSize
 * stay numeric.
 */
data class OfflineMediaListFileItemDto(
    val fid: String,
    val poster: String,
    val filename: String,
    val sizeFormat: String,
    val timeFormat: String,
    val durationFormat: String,
    val quality: String,
    val bitrate: String,
    val subtitleCount: Int,
    val status: Int,
    val downloadProgress: Long,
    val downloadPercent: Float,
    val totalSize: Long,
    val select: Boolean,
)
