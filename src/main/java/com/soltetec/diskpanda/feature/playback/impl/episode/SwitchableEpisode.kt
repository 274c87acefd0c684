/*
 * Pairs a season and episode number with a list of episode files.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

data class SwitchableEpisode(
    val season: Int,
    val episode: Int,
    val files: List<SwitchableEpisodeFile>
)
