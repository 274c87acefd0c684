package com.soltetec.diskpanda.feature.home.api.bridge

/**
 * 统一的播放页 IMDB 参数（从 IMDB 条目解析得到）。
 */
internal data class HomeTabPlayImdb(
    val parentImdbId: String?,
    val imdbId: String?,
    val season: Int,
)
