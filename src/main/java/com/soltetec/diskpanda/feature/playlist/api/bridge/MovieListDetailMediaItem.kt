package com.soltetec.diskpanda.feature.playlist.api.bridge

/**
 * 影单详情列表项。
 */
data class MovieListDetailMediaItem(
    val imdbId: String,
    val poster: String,
    val durationFormat: String,
    val quality: String,
    val rating: Float,
    val type: Int,
    val collectId: String = "",
    val select: Boolean = false,
)
