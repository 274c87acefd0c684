/*
 * Adapts TicketRepository to the list store interface. The pager flow comes from the repository
 * and is built in the caller's scope, and refresh asks the repository to reload the ticket list.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge

import com.soltetec.diskpanda.core.data.tickets.repository.TicketRepository
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketsListStore
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

internal class TicketsListStoreImpl @Inject constructor(
    private val ticketRepository: TicketRepository,
) : TicketsListStore {

    override fun pagerFlow(scope: CoroutineScope) =
        ticketRepository.getTicketListPager(scope)

    override fun refresh() {
        ticketRepository.refreshTicketList()
    }
}
