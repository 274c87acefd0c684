/*
 * Sends the same detail key as navigateToTicketDetail, but through a NavigationDispatchPort
 * instead of a Navigator receiver.
 */
package com.soltetec.diskpanda.feature.tickets.api.navigation

import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort

/**
 * 通过 [port] 跳转到指定工单的详情页。
 */
fun dispatchTicketDetailNavigation(
    port: NavigationDispatchPort,
    ticketId: Int,
) {
    port.navigate(TicketDetailNavKey(ticketId))
}
