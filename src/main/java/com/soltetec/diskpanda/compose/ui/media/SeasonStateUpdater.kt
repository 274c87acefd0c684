/*
 * Handles a season-change action: when the screen is already in its success state, it records the
 * chosen season on the view model, builds that season's episode paging flow and emits the updated
 * state; in any other state it does nothing.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

internal class SeasonStateUpdater(
    private val currentState: TvShowDetailState,
    private val viewModel: TvShowDetailViewModel,
    private val action: TvShowDetailAction
) {

    suspend operator fun invoke() {
        if (currentState is TvShowDetailState.Success) {
            // 更新状态
            viewModel.currSeason = (action as TvShowDetailAction.UpdateSeason).season
            val contentItems = viewModel.tvShowsRepository.getEpisodesPagingData(
                viewModel.navArgs.imdbId,
                action.season,
                viewModel.lang.value
            ).cachedIn(viewModel.viewModelScope)
            val newState = currentState.copy(
                info = currentState.info.copy(
                    currSeason = action.season,
                    episodePagingData = contentItems
                )
            )
            viewModel.emitState(newState)
        }
    }
}
