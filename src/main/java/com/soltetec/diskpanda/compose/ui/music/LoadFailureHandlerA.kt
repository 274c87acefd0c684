/*
 * Shows the user a short toast reading "Load failed:" followed by the throwable's message.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

class LoadFailureHandlerA {
    suspend operator fun invoke(scope: CoroutineScope, throwable: Throwable) {
        ToastUtils.showShort("Load failed:${throwable.message}")
    }
}
