/*
 * A process-wide counter that home recent list collectors watch; refresh() bumps it to signal a
 * reload.
 */
package com.soltetec.diskpanda.compose.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object MusicHomeRecentRefreshState {
    private val _refreshState = MutableStateFlow(0)
    val refreshState: StateFlow<Int> = _refreshState.asStateFlow()

    fun refresh() {
        // Each call yields a new value (0 to 1), so StateFlow does not drop it as equal.
        _refreshState.update { it + 1 }
    }
}
