/*
 * Holds the movie detail screen's five arguments, with defaults that match the destination's
 * optional query parameters.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.MyApplication

data class MovieDetailScreenDestinationNavArgs(
	val imdbId: String,
	val poster: String,
	val posterType: String,
	val fromActivity: Boolean = false,
	val lang: String = MyApplication.deviceLang,
)
