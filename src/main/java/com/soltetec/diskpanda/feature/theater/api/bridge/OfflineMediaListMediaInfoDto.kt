package com.soltetec.diskpanda.feature.theater.api.bridge

/** 离线缓存页库内海报 DTO。 */
data class OfflineMediaListMediaInfoDto(
    val type: Int,
    val imdbId: String,
    val title: String,
    val poster: String,
    val rating: Float,
    val year: String,
    val runtime: Int,
    val cats: String,
)
