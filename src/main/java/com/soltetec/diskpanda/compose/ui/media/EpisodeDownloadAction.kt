/*
 * Actions the episode download screen sends: load its detail, or switch to a given season number.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.compose.base.mvi.Action

sealed class EpisodeDownloadAction: Action {
    data object GetDetail: EpisodeDownloadAction()
    data class UpdateSeason(val season: Int): EpisodeDownloadAction()
}
