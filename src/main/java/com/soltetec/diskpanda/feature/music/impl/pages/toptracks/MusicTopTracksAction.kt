/*
 * Defines the top tracks actions; only StartDownload carries data, the chosen files, while the
 * other three are singleton objects.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem

sealed interface MusicTopTracksAction {
    data class StartDownload(val files: List<MusicTopTracksFileItem>) : MusicTopTracksAction
    data object Refresh : MusicTopTracksAction
    data object ToggleType : MusicTopTracksAction
    data object ToggleReverse : MusicTopTracksAction
}
