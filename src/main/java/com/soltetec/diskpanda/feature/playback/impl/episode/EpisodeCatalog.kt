/*
 * Pairs the order in which seasons are listed with the flat list of switchable episodes.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

data class EpisodeCatalog(
    val seasonOrder: List<Int>,
    val episodes: List<SwitchableEpisode>
)
