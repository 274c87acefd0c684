/*
 * Keeps a refresh counter in a StateFlow, and every refresh() raises it by one.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object MusicHomeMusicListRefreshState {
    private val _refreshState = MutableStateFlow(0)
    /**
     * Read-only view, so only refresh() can change the count.
     */
    val refreshState: StateFlow<Int> = _refreshState.asStateFlow()

    fun refresh() {
        _refreshState.update { it + 1 }
    }
}
