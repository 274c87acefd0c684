/*
 * Shows a short toast after a failed top toggle, worded by whether the artist was topped.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun MusicArtistDetailUiState.Success.toTopFailure(e: Throwable) {
    if (data.top == 1) {
        ToastUtils.showShort("UnTop failed:${e.message}")
    } else {
        ToastUtils.showShort("ToTop failed:${e.message}")
    }
}
