/*
 * Broadcasts batches of deleted download targets to collectors of signals.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object DeleteDownloadRefreshState {
    private val _signals = MutableSharedFlow<List<DeleteDownloadTarget>>(
        extraBufferCapacity = 1
    )

    val signals: Flow<List<DeleteDownloadTarget>> = _signals.asSharedFlow()

    fun notifyDelete(offlineFiles: List<DeleteDownloadTarget>) {
        // With one extra slot and the default suspend policy, tryEmit returns false and drops the
        // list if a slow collector leaves the slot full. With no collectors, the list is
        // discarded.
        _signals.tryEmit(offlineFiles)
    }
}
