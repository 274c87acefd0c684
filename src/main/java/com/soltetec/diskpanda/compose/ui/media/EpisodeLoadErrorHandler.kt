/*
 * Reports a failed episode load with a short toast holding the error message; a null message
 * prints as "null".
 */
package com.soltetec.diskpanda.compose.ui.media


import com.soltetec.diskpanda.utils.tool.ToastUtils

import kotlinx.coroutines.CoroutineScope

/**
 * 剧集异步加载失败回调。
 */
class EpisodeLoadErrorHandler {
    suspend operator fun invoke(coroutineScope: CoroutineScope, e: Throwable) {
        ToastUtils.showShort("Load failed:" + e.message)
    }
}
