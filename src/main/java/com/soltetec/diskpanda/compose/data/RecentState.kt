/*
 * Holds a counter that refresh() raises by one through update; since StateFlow skips repeated
 * equal values, the rising count lets collectors notice each refresh.
 */
package com.soltetec.diskpanda.compose.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object RecentState {
    private val _refreshState = MutableStateFlow(0)
    val refreshState: StateFlow<Int> = _refreshState.asStateFlow()

    fun refresh() {
        _refreshState.update { value ->
            value + 1
        }
    }
}
