/*
 * Toggles whether the shown music list is pinned to the top by storing the flipped flag through
 * the view model's DAO, refreshing the home music list, then showing a toast.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.compose.data.MusicHomeMusicListRefreshState
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

class ToTopUpdater(
    private val state: MusicListDetailUiState.Success,
    private val viewModel: MusicListDetailViewModel,
) {
    suspend fun execute(
        scope: CoroutineScope,
    ) {
        // A top of 1 becomes 0; any other value becomes 1.
        val newState = if (state.data.musicList.top == 1) 0 else 1
        viewModel.onlineMusicList?.copy(top = newState)
        viewModel.musicListDao.updateTopById(viewModel.id, newState)
        MusicHomeMusicListRefreshState.refresh()
        if (newState == 1) {
            ToastUtils.showShort("Top success")
        } else {
            ToastUtils.showShort("UnTop success")
        }
    }
}
