/*
 * Shows a short toast when toggling a top flag fails: a current top of 1 means the failed action
 * was an untop, and any other value means a top, with the throwable's message appended. The class
 * does the same for a list detail state, reading the flag from data.musicList.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun toTopErrorHandler(
    uiState: MusicAlbumDetailUiState.Success,
    throwable: Throwable
) {
    ToastUtils.showShort(
        if (uiState.data.top == 1) {
            "UnTop failed:${throwable.message}"
        } else {
            "ToTop failed:${throwable.message}"
        }
    )
}

class ToTopErrorHandler(
    private val state: MusicListDetailUiState.Success,
) {
    suspend fun execute(
        scope: CoroutineScope,
        e: Throwable,
    ) {
        if (state.data.musicList.top == 1) {
            ToastUtils.showShort("UnTop failed:${e.message}")
        } else {
            ToastUtils.showShort("ToTop failed:${e.message}")
        }
    }
}
