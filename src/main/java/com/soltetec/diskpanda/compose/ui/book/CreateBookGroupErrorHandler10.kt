/*
 * Shows a short "Load failed:" toast with the throwable's message, which may print null.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal val CreateBookGroupErrorHandler10 : suspend CoroutineScope.(Throwable) -> Unit = {
    ToastUtils.showShort("Load failed:${it.message}")
}
