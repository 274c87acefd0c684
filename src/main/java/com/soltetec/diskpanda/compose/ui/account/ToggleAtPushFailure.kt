/*
 * Handles a failed toggle by showing a short toast with the exception message, which reads "null"
 * when the message is absent.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onToggleAtPushFailed(e: Throwable) {
    ToastUtils.showShort("Load failed:${e.message}")
}
