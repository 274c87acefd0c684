/*
 * Broadcasts Unit refresh signals to anyone collecting refreshState.
 */
package com.soltetec.diskpanda.compose.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

/**
 * 收藏的文件夹内刷新使用
 */
object BookGroupsRefreshState {
    private val _refreshState = MutableSharedFlow<Unit>(
        replay = 1
    )
    /**
     * New collectors get an onStart Unit, then the replayed last refresh once one exists.
     */
    val refreshState = _refreshState.onStart { emit(Unit) }

    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
