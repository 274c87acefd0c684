/*
 * Process-wide refresh signal with one buffered slot and no replay, so events with no collector or
 * a full buffer are dropped.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal object FileHistoryRefreshBus {
    private val eventsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events: SharedFlow<Unit> = eventsFlow.asSharedFlow()

    fun refresh() {
        eventsFlow.tryEmit(Unit)
    }
}
