package com.soltetec.diskpanda.feature.theater.api.bridge

/** 收藏 Tab 海报网格项。 */
data class TheaterFavoriteMediaItem(
    val imdbId: String,
    val poster: String,
    val durationFormat: String,
    val quality: String,
    val rating: Float,
    val type: Int,
    val collectId: String,
    val select: Boolean = false,
)
