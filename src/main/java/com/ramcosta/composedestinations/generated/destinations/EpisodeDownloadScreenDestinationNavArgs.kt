package com.ramcosta.composedestinations.generated.destinations

/**
 * Property order drives destructuring in Content; reordering would mix up imdbId and lang.
 */
data class EpisodeDownloadScreenDestinationNavArgs(
	val imdbId: String,
	val season: Int,
	val lang: String
)
