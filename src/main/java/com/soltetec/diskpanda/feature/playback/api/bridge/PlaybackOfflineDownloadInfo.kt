/*
 * Carries a download's ids plus season and episode, both defaulting to zero.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

data class PlaybackOfflineDownloadInfo(
    val imdbId: String?,
    val parentImdbId: String?,
    val season: Int = 0,
    val episode: Int = 0,
)
