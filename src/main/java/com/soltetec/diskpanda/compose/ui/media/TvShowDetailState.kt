package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.compose.base.mvi.State

/**
 * Detail screen state: the loaded Success case, and HiddenLoading after a mark action.
 */
sealed class TvShowDetailState : State {
    data class Success(
        val info: TvShowDetailInfo
    ) : TvShowDetailState()

    /**
     * 隐藏加载；a mark action finished, so the screen drops its loading state.
     */
    data object HiddenLoading : TvShowDetailState()
}
