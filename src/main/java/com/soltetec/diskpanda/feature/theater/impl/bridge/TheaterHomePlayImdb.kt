package com.soltetec.diskpanda.feature.theater.impl.bridge

/**
 * Result of theaterHomePlayImdb, holding the normalized parent IMDb id, the item's IMDb id and the
 * season.
 */
data class TheaterHomePlayImdb(
    val parentImdbId: String?,
    val imdbId: String?,
    val season: Int,
)
