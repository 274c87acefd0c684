/*
 * Declares the suspend network operations behind tickets: reading ticket types, paged ticket
 * lists, the unread reply count and one ticket's detail, and writing new tickets, replies, a
 * status value and the email-notice setting. Creating a ticket and replying each come in a plain
 * form and a form that carries one File attachment. Every call suspends, so callers must run them
 * inside a coroutine.
 */
package com.soltetec.diskpanda.core.network.tickets.datasource

import com.soltetec.diskpanda.core.model.ticket.Ticket
import com.soltetec.diskpanda.core.model.ticket.TicketDetail
import com.soltetec.diskpanda.core.model.ticket.TicketType

import java.io.File

/**
 * 工单网络数据源接口。
 */
interface TicketNetworkDataSource {

    /** 拉取工单类型列表。 */
    suspend fun fetchTicketTypes(): List<TicketType>

    /** 分页拉取工单列表。 */
    suspend fun fetchTicketListPage(
        page: Int,
        pageSize: Int,
    ): List<Ticket>

    /** 未读回复数。 */
    suspend fun fetchUnreadCount(): Int

    /** 拉取单张工单详情。 */
    suspend fun fetchTicketDetail(ticketId: Int): TicketDetail

    /** 回复工单。 */
    suspend fun sendTicketReply(
        ticketId: Int,
        content: String,
    )

    /** 开新工单。 */
    suspend fun createTicket(
        type: Int,
        subject: String,
        content: String,
        desc: String,
    )

    /** 开新工单并附一个文件。 */
    suspend fun createTicketWithAttachment(
        type: Int,
        subject: String,
        content: String,
        desc: String,
        file: File,
    )

    /** 回复工单并附一个文件。 */
    suspend fun sendTicketReplyWithAttachment(
        ticketId: Int,
        content: String,
        file: File,
    )

    /** 设置工单状态与邮件通知。 */
    suspend fun setTicketOrderStatus(
        ticketId: Int,
        status: Int,
    )

    /**
     * Turns email notification on or off for the ticket with this id, separately from
     * setTicketOrderStatus.
     */
    suspend fun setTicketEmailNotice(
        ticketId: Int,
        enable: Boolean,
    )
}
