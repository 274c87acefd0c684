/*
 * Shows a short toast with the verify-order failure prefix followed by the throwable's message.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.showVerifyFebCoinOrderFailure(e: Throwable) {
    com.soltetec.diskpanda.utils.tool.ToastUtils.showShort("Verify order failed:" + e.message)
}
