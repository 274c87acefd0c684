/*
 * Describes one file by fid, optional quality label, season and episode.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

data class SwitchableEpisodeFile(
    val fid: String,
    val quality: String?,
    val season: Int,
    val episode: Int
)
