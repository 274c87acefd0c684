/*
 * Exposes a refresh signal whose collectors first get an immediate Unit, then the last refresh
 * replayed if any occurred, then later ones.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

object MusicStationRefreshState {
    private val _refreshState = MutableSharedFlow<Unit>(replay = 1)
    val refreshState: Flow<Unit> = _refreshState.onStart { emit(Unit) }

    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
