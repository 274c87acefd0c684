/*
 * Refresh signal: each collector gets a Unit at once, then one for every refresh() call.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

object MovieListRefreshState {
    private val _refreshState = MutableSharedFlow<Unit>(replay = 1)
    /**
     * After any refresh, replay gives new collectors a second Unit.
     */
    val refreshState: Flow<Unit> = _refreshState.onStart {
        emit(Unit)
    }

    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
