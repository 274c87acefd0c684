package com.soltetec.diskpanda.compose.ui.media

import android.support.v4.media.a_2

import com.soltetec.diskpanda.utils.tool.ToastUtils

import kotlinx.coroutines.CoroutineScope

/**
 * 剧集异步加载失败回调。
 */
class EpisodeLoadErrorHandler {
    suspend operator fun invoke(coroutineScope: CoroutineScope, e: Throwable) {
        // When the throwable has no message, the toast gets only a null message.
        ToastUtils.showShort(a_2.l("Load failed:", e.message))
    }
}
