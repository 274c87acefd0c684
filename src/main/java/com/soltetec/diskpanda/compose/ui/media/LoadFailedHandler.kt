/*
 * Shows a short toast reporting a failed load with the exception's message.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.loadFailedHandler(httpRequestException: Throwable) {
    ToastUtils.showShort("Load failed:${httpRequestException.message}")
}
