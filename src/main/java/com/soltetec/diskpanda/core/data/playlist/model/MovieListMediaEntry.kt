/*
 * Holds one media item of a movie list; collectId is the empty string when not passed.
 */
package com.soltetec.diskpanda.core.data.playlist.model

data class MovieListMediaEntry(
    val imdbId: String,
    val poster: String,
    val durationFormat: String,
    val quality: String,
    val rating: Float,
    val type: Int,
    val collectId: String = "",
)
