/*
 * Builds coroutine callbacks for the subtitle delay. The success callback forwards the fetched
 * delay, and the fallback reports zero on any error.
 */
package com.soltetec.diskpanda.feature.playback.impl

import kotlinx.coroutines.CoroutineScope

internal suspend fun VideoPlayVideoModel.getSubtitleDelaySuccess(success: (Long) -> Unit): suspend CoroutineScope.(Long) -> Unit = { delay: Long -> success(delay) }
internal suspend fun VideoPlayVideoModel.getSubtitleDelayFallback(success: (Long) -> Unit): suspend CoroutineScope.(Throwable) -> Unit = { _: Throwable ->
    success(0L)
}
