/*
 * Host-facing callback that receives the id of the ticket whose push arrived.
 */
package com.soltetec.diskpanda.feature.tickets.api.bridge

/**
 * 宿主通知工单推送到达。
 */
interface TicketPushRefreshHostPort {
    fun notifyTicketPushReceived(ticketId: Int)
}
