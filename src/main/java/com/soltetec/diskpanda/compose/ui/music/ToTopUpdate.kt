/*
 * Flips the album's top flag, 1 to 0 and any other value to 1, stores it by the view model's id,
 * asks the home album list to refresh, then toasts the outcome.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.compose.data.MusicHomeAlbumListRefreshState
import com.soltetec.diskpanda.utils.tool.ToastUtils

suspend fun MusicAlbumDetailViewModel.toTopUpdate(
    uiState: MusicAlbumDetailUiState.Success
) {
    val top = if (uiState.data.top == 1) 0 else 1
    musicAlbumDao.updateTopById(id, top)
    MusicHomeAlbumListRefreshState.refresh()

    ToastUtils.showShort(
        if (top == 1) {
            "Top success"
        } else {
            "UnTop success"
        }
    )
}
