/*
 * Signals refreshes with an incrementing counter, because StateFlow drops equal values: 0, then 1,
 * 2 after each refresh().
 */
package com.soltetec.diskpanda.compose.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object MediaDetailRefreshState {

    private val _refreshState = MutableStateFlow(0)
    val refreshState = _refreshState.asStateFlow()

    fun refresh() {
        _refreshState.update {
            it + 1
        }
    }
}
