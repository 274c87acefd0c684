/*
 * Counts refresh requests in a StateFlow, and collectors get the current count at once and then
 * each change.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object MusicHomeAlbumListRefreshState {
    private val _refreshState = MutableStateFlow(0)
    val refreshState: StateFlow<Int> = _refreshState.asStateFlow()

    fun refresh() {
        // Adding one makes each value differ from the last, so StateFlow does not drop it as
        // equal.
        _refreshState.update { it + 1 }
    }
}
