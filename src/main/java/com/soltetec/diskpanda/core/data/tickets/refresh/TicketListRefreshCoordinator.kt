/*
 * Broadcasts ticket-list refresh requests as an ever-increasing epoch counter and sends pushed
 * ticket ids as a non-blocking event stream. A pushed ticket bumps the epoch before its id is
 * emitted.
 */
package com.soltetec.diskpanda.core.data.tickets.refresh

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TicketListRefreshCoordinator @Inject constructor() {
    val epoch = MutableStateFlow(0L)
    /**
     * This flow has no replay and one buffer slot that drops the oldest value, so tryEmit never
     * suspends. Ids emitted while nothing collects are lost.
     */
    private val ticketPushIdsSignal = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val ticketPushIds: SharedFlow<Int> = ticketPushIdsSignal.asSharedFlow()

    fun notifyRefresh() {
        epoch.value += 1L
    }

    fun notifyTicketPushReceived(ticketId: Int) {
        notifyRefresh()
        ticketPushIdsSignal.tryEmit(ticketId)
    }
}
