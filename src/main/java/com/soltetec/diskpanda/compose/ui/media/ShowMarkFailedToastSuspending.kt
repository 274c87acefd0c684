/*
 * Shows a short mark-failure toast with the throwable's message from a coroutine.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal suspend fun showMarkFailedToastSuspending(it: Throwable) {
    ToastUtils.showShort("Mark failed:${it.message}")
}
