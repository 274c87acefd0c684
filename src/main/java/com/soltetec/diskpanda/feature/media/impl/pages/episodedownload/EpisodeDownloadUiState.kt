/*
 * Immutable screen state: the selected season, the season count and a list of years.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload

data class EpisodeDownloadUiState(
    val season: Int,
    val totalSeason: Int,
    val yearList: IntArray
)
