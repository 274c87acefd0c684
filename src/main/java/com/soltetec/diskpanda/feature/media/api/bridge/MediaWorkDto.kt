package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.serialization.Serializable

/**
 * One movie or TV show in an actor's work list; type 2 is a TV show, any other value a movie.
 */
@Serializable
data class MediaWorkDto(
    val imdbId: String,
    val poster: String,
    val title: String,
    val type: Int,
)
