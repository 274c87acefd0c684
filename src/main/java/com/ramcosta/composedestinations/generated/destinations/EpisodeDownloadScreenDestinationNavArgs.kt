package com.ramcosta.composedestinations.generated.destinations

/**
 * Holds the arguments of the episode download destination, with every field required and none
 * given a default.
 * Property order drives destructuring in Content; reordering would mix up imdbId and lang.
 */
data class EpisodeDownloadScreenDestinationNavArgs(
	val imdbId: String,
	val season: Int,
	val lang: String
)
