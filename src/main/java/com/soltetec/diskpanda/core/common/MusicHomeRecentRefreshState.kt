/*
 * Counts refresh requests, and collectors observe the count starting from its current value.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object MusicHomeRecentRefreshState {
    private val _refreshState = MutableStateFlow(0)
    val refreshState: StateFlow<Int> = _refreshState.asStateFlow()

    fun refresh() {
        // If calls come quickly, a slow collector may skip middle counts and see only the latest.
        _refreshState.update { it + 1 }
    }
}
