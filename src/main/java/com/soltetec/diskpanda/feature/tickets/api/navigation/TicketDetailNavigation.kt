/*
 * Wraps a ticket ID in a TicketDetailNavKey and passes it to the Navigator.
 */
package com.soltetec.diskpanda.feature.tickets.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 跳转到工单详情页的导航入口扩展。
 *
 * @param ticketId 要打开的工单 ID
 */
fun Navigator.navigateToTicketDetail(ticketId: Int) {
    navigate(TicketDetailNavKey(ticketId))
}
