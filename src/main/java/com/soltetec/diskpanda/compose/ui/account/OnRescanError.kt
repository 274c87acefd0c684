/*
 * Shows a short toast for a failed load, with the error's message.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.onRescanError(e: Throwable) {
    ToastUtils.showShort("Load failed:" + e.message)
}
