package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Tells the shared-file list to reload. */
object ShareFileListRefreshState {

    private val _refreshSignals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** One Unit per refresh request; collectors start from the next request. */
    val refreshSignals: SharedFlow<Unit> = _refreshSignals.asSharedFlow()

    /** Asks the screens that show it to reload; never suspends, a request made while one is pending is merged. */
    fun refresh() {
        _refreshSignals.tryEmit(Unit)
    }
}
