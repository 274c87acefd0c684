package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * 影视合集等分页列表项。
 */
data class TheaterMovieListsMovieItem(
    val id: String,
    val uid: String,
    val name: String,
    val desc: String,
    val cover: String,
    val addTime: Long,
    val movieCount: Int,
    val isCollect: Int
)
