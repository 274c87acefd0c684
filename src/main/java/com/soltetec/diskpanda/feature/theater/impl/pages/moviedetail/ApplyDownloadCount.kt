/*
 * Applies a refreshed download count to the movie detail UI state.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

internal fun MovieDetailViewModel.applyDownloadCount(
    currentState: MovieDetailState,
    action: MovieDetailAction.RefreshDownloadCount,
) {
    // Non-Success states are ignored, so the count is dropped.
    if (currentState is MovieDetailState.Success) {
        setUiState(
            currentState.copy(
                info = currentState.info.copy(downloadCount = action.count),
            ),
        )
    }
}
