/*
 * In the Success state it copies downloadCount from the RefreshDownloadCount action and emits the
 * new state. Any other state is left alone.
 */
package com.soltetec.diskpanda.compose.ui.media

private suspend fun TvShowDetailViewModel.onRefreshDownloadCount(
    currentState: TvShowDetailState,
    action: TvShowDetailAction
) {
    if (currentState is TvShowDetailState.Success) {
        val updatedInfo = currentState.info.copy(
            downloadCount = (action as TvShowDetailAction.RefreshDownloadCount).count
        )
        emitState(currentState.copy(updatedInfo))
    }
}
