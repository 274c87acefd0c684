/*
 * Sends fire-and-forget refresh signals without replay, so signals fired before anyone collects
 * are lost; map hides the shared flow type.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

/**
 * 离线文件相关刷新信号。
 */
object OfflineFileRefreshState {

    private val _refresh = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshSignals = _refresh.asSharedFlow().map { }

    fun refresh() {
        _refresh.tryEmit(Unit)
    }
}
