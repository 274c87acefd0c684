package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * 分类媒体列表项。
 */
data class GenreMediaItem(
    val imdbId: String?,
    val poster: String?,
    val durationFormat: String?,
    val quality: String?,
    val rating: Float?,
    val type: Int,
)
