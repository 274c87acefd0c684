/*
 * Shows a short toast with the throwable's message; null prints as null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.onLoadFailed(e: Throwable) {
    ToastUtils.showShort("Load failed:" + e.message)
}
