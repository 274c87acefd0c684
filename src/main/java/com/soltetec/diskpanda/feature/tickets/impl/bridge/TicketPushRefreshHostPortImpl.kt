/*
 * Implements the push-refresh host port by passing each received ticket id straight to
 * TicketRepository.notifyTicketPushReceived, with no filtering or checks here.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge

import com.soltetec.diskpanda.core.data.tickets.repository.TicketRepository
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPushRefreshHostPort
import javax.inject.Inject

internal class TicketPushRefreshHostPortImpl @Inject constructor(
    private val ticketRepository: TicketRepository,
) : TicketPushRefreshHostPort {

    override fun notifyTicketPushReceived(ticketId: Int) {
        ticketRepository.notifyTicketPushReceived(ticketId)
    }
}
