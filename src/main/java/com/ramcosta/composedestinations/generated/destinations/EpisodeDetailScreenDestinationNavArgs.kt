/*
 * Typed holder for the three episode detail arguments, all required, none defaulted.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.model.BindEpisode

data class EpisodeDetailScreenDestinationNavArgs(
	val imdbId: String,
	val bindEpisode: BindEpisode,
	val title: String
)
