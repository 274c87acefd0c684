/*
 * Broadcasts refresh signals to collectors of refreshState, triggered by calling refresh().
 */
package com.soltetec.diskpanda.compose.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

object MusicStationRefreshState {
    private val _refreshState = MutableSharedFlow<Unit>(replay = 1)
    /**
     * A new collector gets Unit at once, then the replayed last refresh if one happened.
     */
    val refreshState: Flow<Unit> = _refreshState.onStart { emit(Unit) }

    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
