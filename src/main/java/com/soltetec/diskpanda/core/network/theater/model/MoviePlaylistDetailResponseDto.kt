package com.soltetec.diskpanda.core.network.theater.model

import com.soltetec.diskpanda.core.model.MovieList

/** 影单详情响应。 */
data class MoviePlaylistDetailResponseDto(
    val playlist: MovieList? = null,
)
