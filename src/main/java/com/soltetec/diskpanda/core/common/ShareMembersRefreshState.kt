package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Tells the share-member list to reload. */
object ShareMembersRefreshState {

    private val _refreshState = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** One Unit per notification; collectors start from the next one. */
    val refreshState: SharedFlow<Unit> = _refreshState.asSharedFlow()

    fun notifyRefresh() {
        _refreshState.tryEmit(Unit)
    }
}
