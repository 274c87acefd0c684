/*
 * Shows a short toast of "Load failed:" followed by the throwable's message, which prints "null"
 * when the message is null.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

/** 添加到分组失败时的错误提示 */
suspend fun CoroutineScope.addToGroupError(e: Throwable) {
    ToastUtils.showShort("Load failed:${e.message}")
}
