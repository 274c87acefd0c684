/*
 * Flips the artist's top flag in the DAO, refreshes the home artist list, then toasts the new
 * state.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.compose.data.MusicHomeArtistListRefreshState
import com.soltetec.diskpanda.utils.tool.ToastUtils

private suspend fun MusicArtistDetailViewModel.toTopRefresh(
    state: MusicArtistDetailUiState.Success
) {
    // A top of 1 becomes 0, and any other value becomes 1.
    val topValue = if (state.data.top == 1) 0 else 1
    musicArtistDao.updateTopById(id, topValue)
    MusicHomeArtistListRefreshState.refresh()
    if (topValue == 1) {
        ToastUtils.showShort("Top success")
    } else {
        ToastUtils.showShort("UnTop success")
    }
}
