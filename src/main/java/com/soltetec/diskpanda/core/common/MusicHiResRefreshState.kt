/*
 * Refresh signal: every collector receives a Unit on start, and another after each refresh() call.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

object MusicHiResRefreshState {
    private val _refreshState = MutableSharedFlow<Unit>(replay = 1)
    /**
     * onStart runs for each collector separately, so every one gets its own first Unit.
     */
    val refreshState: Flow<Unit> = _refreshState.onStart {
        emit(Unit)
    }

    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
