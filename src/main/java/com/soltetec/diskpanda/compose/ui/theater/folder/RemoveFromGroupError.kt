/*
 * Shows a short toast reading "Load failed:" plus the message; a null message prints as "null".
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onRemoveFromGroupError(e: Throwable) {
    ToastUtils.showShort("Load failed:" + e.message)
}
