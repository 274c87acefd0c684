/*
 * Broadcasts file id and IMDb id pairs after a binding. tryEmit never suspends and nothing is
 * replayed, so collectors that subscribe later never see earlier pairs.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** 通知 IMDB 绑定成功 */
object ImdbBindRefreshState {
    private val _bindSuccess = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)
    val bindSuccess: SharedFlow<Pair<String, String>> = _bindSuccess.asSharedFlow()
    fun notifyBound(fid: String, imdbId: String) {
        _bindSuccess.tryEmit(fid to imdbId)
    }
}
