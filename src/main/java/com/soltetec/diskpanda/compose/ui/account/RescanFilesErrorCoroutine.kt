/*
 * Shows a short toast carrying the exception message after a failed load.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.utils.tool.ToastUtils

class RescanFilesErrorCoroutine() {
    suspend fun invokeSuspend(e: Throwable) {
        ToastUtils.showShort("Load failed:${e.message}")
    }
}
