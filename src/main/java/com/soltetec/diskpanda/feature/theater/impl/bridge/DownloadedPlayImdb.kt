package com.soltetec.diskpanda.feature.theater.impl.bridge

/**
 * Holds the IMDb ids and season used to play a downloaded file.
 */
data class DownloadedPlayImdb(
    val parentImdbId: String?,
    val imdbId: String?,
    val season: Int
)
