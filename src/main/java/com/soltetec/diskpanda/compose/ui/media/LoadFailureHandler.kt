/*
 * Shows a failure's message in a short toast; a null message appears as the text "null".
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

fun handleLoadFailure(e: Throwable) {
    ToastUtils.showShort("Load failed:" + e.message)
}

internal class LoadFailureHandler() {

    suspend operator fun invoke(e: Throwable) {
        ToastUtils.showShort("Load failed:${e.message}")
    }
}
