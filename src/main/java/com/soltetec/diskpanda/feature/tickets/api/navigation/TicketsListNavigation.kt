/*
 * Navigates to the tickets list using the parameterless TicketsListNavKey object.
 */
package com.soltetec.diskpanda.feature.tickets.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 跳转到工单列表页的导航入口扩展。
 */
fun Navigator.navigateToTicketsList() {
    navigate(TicketsListNavKey)
}
