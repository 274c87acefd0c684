/*
 * Tells the recent-browsing page to refresh by incrementing a counter, so each call produces a
 * different value from the last one.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 最近浏览页刷新信号。
 */
object RecentState {
    private val _refreshState = MutableStateFlow(0)
    val refreshState: StateFlow<Int> = _refreshState.asStateFlow()

    fun refresh() {
        _refreshState.update { it + 1 }
    }
}
