/*
 * Signals that the ignore-file list should refresh. Each new collector gets one immediate emission
 * from onStart, then the replayed last refresh if one has happened.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

object IgnoreFileRefreshState {
    private val _refreshState = MutableSharedFlow<Unit>(replay = 1)
    val refreshState: Flow<Unit> = _refreshState.onStart { emit(Unit) }

    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
