/*
 * Works like the station refresh signal: each collector gets Unit at start, plus the replayed last
 * refresh, then every later refresh.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

object MusicTopTracksRefreshState {
    private val _refreshState = MutableSharedFlow<Unit>(replay = 1)
    val refreshState: Flow<Unit> = _refreshState.onStart { emit(Unit) }

    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
