/*
 * Shows a short toast reporting that a delete failed, followed by the throwable's message.
 */
package com.soltetec.diskpanda.view.vm

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.deleteLabelErrorHandler(
    e: Throwable
) {
    ToastUtils.showShort("Delete failed:${e.message}")
}
