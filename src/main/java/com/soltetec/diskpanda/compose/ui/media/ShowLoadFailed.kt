/*
 * Shows a short toast reporting a load failure with the error's message.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun showLoadFailed(scope: CoroutineScope, e: Throwable) {

    ToastUtils.showShort("Load failed:${e.message}")
}
