/*
 * Refresh signal for albums: collecting starts with one Unit, and each refresh() emits another.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

object MusicAlbumRefreshState {
    private val _refreshState = MutableSharedFlow<Unit>(replay = 1)
    val refreshState: Flow<Unit> = _refreshState.onStart {
        emit(Unit)
    }

    /**
     * Suspends while a subscriber has not yet collected the previous value.
     */
    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
