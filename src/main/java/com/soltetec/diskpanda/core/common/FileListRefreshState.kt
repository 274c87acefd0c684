/*
 * Sends file-list refresh signals; collecting refreshState fires once straight away, then again on
 * each later event.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onStart

object FileListRefreshState {

    private val _refreshState = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val refreshEvents = _refreshState.asSharedFlow()

    val refreshState: Flow<Unit> = refreshEvents.onStart { emit(Unit) }

    suspend fun refresh() {
        _refreshState.emit(Unit)
    }

    /**
     * Unlike refresh, this never suspends and drops the signal when the buffer is full.
     */
    fun triggerRefresh() {
        _refreshState.tryEmit(Unit)
    }
}
