/*
 * Builds a coroutine block that writes a new download count into an already loaded detail state.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import kotlinx.coroutines.CoroutineScope

/**
 * Any state other than Success is left untouched; the cast throws unless the action is
 * RefreshDownloadCount.
 */
internal fun TvShowDetailViewModel.onRefreshDownloadCount(
    current: TvShowDetailState,
    action: TvShowDetailAction
): suspend CoroutineScope.() -> Unit = {
    if (current is TvShowDetailState.Success) {
        setUiState(
            current.copy(
                info = current.info.copy(
                    downloadCount = (action as TvShowDetailAction.RefreshDownloadCount).count
                )
            )
        )
    }
}
