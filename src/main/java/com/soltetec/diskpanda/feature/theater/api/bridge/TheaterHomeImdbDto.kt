/*
 * Holds one entry's display fields. Type and rating are always non-null; the rest, including the
 * nested progress record, may be null.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

data class TheaterHomeImdbDto(
    val imdbId: String?,
    val type: Int,
    val poster: String?,
    val title: String?,
    val rating: Float,
    val releaseDate: String?,
    val durationFormat: String?,
    val quality: String?,
    val progressDesc: String?,
    val parentImdbId: String?,
    val parentTitle: String?,
    val movieProgress: TheaterHomeMovieProgressDto?,
)
