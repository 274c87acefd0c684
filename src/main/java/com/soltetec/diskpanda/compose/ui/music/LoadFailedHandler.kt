/*
 * Reports a load failure to the user as a short toast showing the throwable's message.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadFailedHandler(throwable: Throwable) {
    // A throwable without a message shows the word null after the colon.
    ToastUtils.showShort("Load failed:${throwable.message}")
}
