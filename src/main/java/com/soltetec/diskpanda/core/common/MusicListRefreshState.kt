/*
 * Refresh signal: collectors get a Unit when they start, and one more for each refresh() call.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

object MusicListRefreshState {
    private val _refreshState = MutableSharedFlow<Unit>(replay = 1)
    val refreshState: Flow<Unit> = _refreshState.onStart {
        emit(Unit)
    }

    /**
     * emit suspends until every subscriber has collected the previous value.
     */
    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
