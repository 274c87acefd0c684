/*
 * Screen state for episode downloads, built on the MVI State type.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.base.mvi.State
import kotlinx.coroutines.flow.Flow

sealed class EpisodeDownloadState : State {
    /**
     * Generated equals compares yearList by array reference, not by contents.
     */
    data class Success(
        val season: Int,
        val totalSeason: Int,
        val yearList: IntArray,
        val episodesPager: Flow<PagingData<Any>>,
    ) : EpisodeDownloadState()
}
