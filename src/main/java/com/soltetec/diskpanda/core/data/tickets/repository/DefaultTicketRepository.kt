/*
 * Implements the ticket repository by passing each create, detail, type, reply and setting call
 * straight to the network data source. The list pager is rebuilt whenever the refresh
 * coordinator's epoch changes, so a refresh request or a ticket push makes collectors load again
 * from page 1. Push ids pass through from the same shared coordinator.
 */
package com.soltetec.diskpanda.core.data.tickets.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.data.tickets.paging.TicketListPagingSource
import com.soltetec.diskpanda.core.data.tickets.refresh.TicketListRefreshCoordinator
import com.soltetec.diskpanda.core.model.ticket.TicketDetail
import com.soltetec.diskpanda.core.model.ticket.TicketType
import com.soltetec.diskpanda.core.network.tickets.datasource.TicketNetworkDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import java.io.File
import javax.inject.Inject

class DefaultTicketRepository @Inject constructor(
    private val ticketNetworkDataSource: TicketNetworkDataSource,
    private val ticketListRefreshCoordinator: TicketListRefreshCoordinator
) : TicketRepository {

    override suspend fun createTicket(type: Int, subject: String, content: String, desc: String) {
        ticketNetworkDataSource.createTicket(type, subject, content, desc)
    }

    override suspend fun createTicketWithAttachment(
        type: Int,
        subject: String,
        content: String,
        desc: String,
        file: File
    ) {
        ticketNetworkDataSource.createTicketWithAttachment(type, subject, content, desc, file)
    }

    override suspend fun getTicketDetail(ticketId: Int): TicketDetail {
        return ticketNetworkDataSource.fetchTicketDetail(ticketId)
    }

    /**
     * Because the epoch is a StateFlow, the first collection builds a pager at once. Each later
     * epoch value makes flatMapLatest cancel the previous Pager and start a fresh one. cachedIn
     * shares the result within the given scope, so each call yields a separate cache and should be
     * made once per scope.
     */
    override fun getTicketListPager(scope: CoroutineScope): Flow<PagingData<Any>> {
        return ticketListRefreshCoordinator.epoch
            .flatMapLatest {
                Pager(
                    config = defaultPagingConfig(),
                    pagingSourceFactory = { TicketListPagingSource(ticketNetworkDataSource) }
                ).flow
            }
            .cachedIn(scope)
    }

    /**
     * Reads from the singleton coordinator, so ids pushed through any repository instance reach
     * every collector.
     */
    override val ticketPushIds: SharedFlow<Int>
        get() = ticketListRefreshCoordinator.ticketPushIds

    override suspend fun getTicketTypes(): List<TicketType> {
        return ticketNetworkDataSource.fetchTicketTypes()
    }

    override fun notifyTicketPushReceived(ticketId: Int) {
        ticketListRefreshCoordinator.notifyTicketPushReceived(ticketId)
    }

    override fun refreshTicketList() {
        ticketListRefreshCoordinator.notifyRefresh()
    }

    override suspend fun sendTicketReply(ticketId: Int, content: String) {
        ticketNetworkDataSource.sendTicketReply(ticketId, content)
    }

    override suspend fun sendTicketReplyWithAttachment(
        ticketId: Int,
        content: String,
        file: File
    ) {
        ticketNetworkDataSource.sendTicketReplyWithAttachment(ticketId, content, file)
    }

    override suspend fun setTicketEmailNotice(ticketId: Int, enable: Boolean) {
        ticketNetworkDataSource.setTicketEmailNotice(ticketId, enable)
    }

    override suspend fun setTicketOrderStatus(ticketId: Int, status: Int) {
        ticketNetworkDataSource.setTicketOrderStatus(ticketId, status)
    }

    /**
     * With the default of 20, prefetching starts 10 items from the end and the first load also
     * asks for 20. Every page request therefore carries the same size as its page number advances.
     */
    private fun defaultPagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig {
        return PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            initialLoadSize = pageSize,
        )
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
    }
}
