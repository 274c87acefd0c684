/*
 * Swaps the UI state for Success with collect set true.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

private suspend fun TvShowDetailViewModel.setFlaggedUiState(currentState: TvShowDetailState) =
    setUiState {
        // currentState must be Success, or the cast throws.
        val videoInfo = (currentState as TvShowDetailState.Success).info.copy(collect = true)
        TvShowDetailState.Success(videoInfo)
    }
