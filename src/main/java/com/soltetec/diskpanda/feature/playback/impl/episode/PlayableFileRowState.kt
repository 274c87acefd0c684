/*
 * Display flags for a file row: highlight, download, offline icon.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

data class PlayableFileRowState(
    val highlighted: Boolean,
    val showDownloadAffordance: Boolean,
    val showOfflineIcon: Boolean = false,
)
