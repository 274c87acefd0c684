/*
 * Defines the ticket operations offered to callers: creating tickets and replying, each with or
 * without one attached file, reading details and types, changing notice and status settings, and a
 * paged ticket list. The refresh and push notifications are plain functions that return nothing,
 * and ticketPushIds lets callers observe pushed ticket ids.
 */
package com.soltetec.diskpanda.core.data.tickets.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.model.ticket.TicketDetail
import com.soltetec.diskpanda.core.model.ticket.TicketType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import java.io.File

interface TicketRepository {
    val ticketPushIds: SharedFlow<Int>

    suspend fun createTicket(type: Int, subject: String, content: String, desc: String)

    suspend fun createTicketWithAttachment(
        type: Int,
        subject: String,
        content: String,
        desc: String,
        file: File
    )

    suspend fun getTicketDetail(ticketId: Int): TicketDetail

    /**
     * The scope passed in owns the cached paging data.
     */
    fun getTicketListPager(scope: CoroutineScope): Flow<PagingData<Any>>

    suspend fun getTicketTypes(): List<TicketType>

    fun notifyTicketPushReceived(ticketId: Int)

    fun refreshTicketList()

    suspend fun sendTicketReply(ticketId: Int, content: String)

    suspend fun sendTicketReplyWithAttachment(ticketId: Int, content: String, file: File)

    suspend fun setTicketEmailNotice(ticketId: Int, enable: Boolean)

    suspend fun setTicketOrderStatus(ticketId: Int, status: Int)
}
