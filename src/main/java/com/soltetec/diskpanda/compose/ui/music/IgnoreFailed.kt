/*
 * Reports a skipped failure by toasting its message after the prefix "Ignore failed:".
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ignoreFailed(
    t: Throwable
) {
    ToastUtils.showShort("Ignore failed:${t.message}")
}
