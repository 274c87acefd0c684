/*
 * A process-wide trigger for the newly added music list: collectors of refreshState reload
 * whenever refresh() emits.
 */
package com.soltetec.diskpanda.compose.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

/**
 * 共享状态：最新添加音乐列表刷新触发器。
 */
object MusicNewAddedRefreshState {
    private val _refreshState = MutableSharedFlow<Unit>(replay = 1)

    /**
     * onStart gives each new collector an immediate Unit, before any replayed or later signal.
     */
    val refreshState: Flow<Unit> = _refreshState.onStart {
        emit(Unit)
    }

    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
