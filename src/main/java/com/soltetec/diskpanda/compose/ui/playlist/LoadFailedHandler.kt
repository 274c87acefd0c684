/*
 * Shows a short toast reading "Load failed:" followed by the exception message.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onLoadFailed(e: Throwable) {
    ToastUtils.showShort("Load failed:" + e.message);
}
