/*
 * Shows a short toast of "Load failed:" plus the message, and a null message shows as null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onLoadError(e: Throwable) {
    ToastUtils.showShort("Load failed:" + e.message)
}
