package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal class LoadFailureHandler() {

    /**
     * A null exception message shows as the text "null".
     */
    suspend operator fun invoke(e: Throwable) {
        ToastUtils.showShort("Load failed:${e.message}")
    }
}
