package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * 将媒体加入清单的列表项（清单本身，非单条媒体）。
 */
data class AddMediaToMovieListMovieItem(
    val id: String,
    val name: String,
    val count: Int,
    val cover: String,
)
