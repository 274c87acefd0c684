/*
 * Emits Unit refresh signals; each collector first sees a start Unit, then the last replayed
 * refresh.
 */
package com.soltetec.diskpanda.compose.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

object IgnoreFileRefreshState  {
    private val _refreshState = MutableSharedFlow<Unit>(replay = 1)
    val refreshState = _refreshState.onStart { emit(Unit) }

    suspend fun refresh() {
        _refreshState.emit(Unit)
    }
}
