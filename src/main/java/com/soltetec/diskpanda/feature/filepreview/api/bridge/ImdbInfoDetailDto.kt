package com.soltetec.diskpanda.feature.filepreview.api.bridge

/**
 * 预览侧 IMDB 详情 DTO。
 */
data class ImdbInfoDetailDto(
    val imdbId: String? = null,
    val parentImdbId: String? = null,
    val parentImdbInfo: ImdbInfoDetailDto? = null,
    val type: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val poster: String? = null,
    val rating: Float? = null,
    val runtime: Int? = null,
    val year: String? = null,
    val contentRating: String? = null,
    val cats: String? = null,
    val commentCount: Int? = null,
    val langList: List<VideoLangDto> = emptyList(),
    val seasonList: List<Int> = emptyList(),
)
