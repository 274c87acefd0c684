/*
 * Counts refresh requests, and collectors see the current count immediately and then each later
 * increment.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object MusicHomeArtistListRefreshState {
    private val _refreshState = MutableStateFlow(0)
    val refreshState: StateFlow<Int> = _refreshState.asStateFlow()

    fun refresh() {
        // update retries its compare-and-set, so calls made at the same time each add one.
        _refreshState.update { it + 1 }
    }
}
