/*
 * Non-null media row used when creating a movie list; select2 defaults to false.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

data class CreateMovieListMediaItem(
    val imdbId: String,
    val poster: String,
    val durationFormat: String,
    val rating: Float,
    val type: Int,
    val select2: Boolean = false
)
