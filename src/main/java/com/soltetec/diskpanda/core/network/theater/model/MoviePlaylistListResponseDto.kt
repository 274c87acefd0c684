package com.soltetec.diskpanda.core.network.theater.model

import com.soltetec.diskpanda.core.model.MovieList

/** 影单分页响应。 */
data class MoviePlaylistListResponseDto(
    val list: List<MovieList>? = null,
    val total: Int? = null,
)
