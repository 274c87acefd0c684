package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.tool.ToastUtils

suspend fun toTopErrorHandler(
    uiState: MusicAlbumDetailUiState.Success,
    throwable: Throwable
) {
    // top == 1 means the album was topped, so the failed action was an untop.
    ToastUtils.showShort(
        if (uiState.data.top == 1) {
            "UnTop failed:${throwable.message}"
        } else {
            "ToTop failed:${throwable.message}"
        }
    )
}
