package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.compose.base.mvi.State

/**
 * Detail screen state; only the loaded Success case exists.
 */
sealed class TvShowDetailState : State {
    data class Success(
        val info: TvShowDetailInfo
    ) : TvShowDetailState()
}
