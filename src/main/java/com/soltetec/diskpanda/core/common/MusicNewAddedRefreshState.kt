/*
 * Refresh signal: collecting yields a Unit at once, then another each time refresh() runs.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

object MusicNewAddedRefreshState {
    private val _refreshState = MutableSharedFlow<Unit>(replay = 1)
    /**
     * After a refresh, a new collector gets both this Unit and the replayed one.
     */
    val refreshState: Flow<Unit> = _refreshState.onStart {
        emit(Unit)
    }

    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
