/*
 * Offline media list row with display data, file totals, imdbId and selection flag.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

data class OfflineMediaItemDto(
    val type: Int,
    val poster: String,
    val rating: Float,
    val title: String,
    val fileSizeFormat: String,
    val fileCount: Int,
    val imdbId: String,
    val select: Boolean,
)
