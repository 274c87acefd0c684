/*
 * Shows a short load-failure toast with the throwable's message from a coroutine.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal suspend fun showLoadFailedToastSuspending(e: Throwable) {
    ToastUtils.showShort("Load failed:${e.message}")
}
