package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * 电影节列表项。
 */
data class FestivalMovieListItem(
    val id: String,
    val name: String,
    val cover: String,
    val movieCount: Int,
)
