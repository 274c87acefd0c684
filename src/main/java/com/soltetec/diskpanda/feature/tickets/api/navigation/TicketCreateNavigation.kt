/*
 * Wraps optional prefill values in a TicketCreateNavKey and hands it to the Navigator.
 */
package com.soltetec.diskpanda.feature.tickets.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 跳转到工单新建页的导航入口扩展。
 */
fun Navigator.navigateToTicketCreate(
    initialTicketTypeId: Int = -1,
    initialTicketTypeName: String = "",
    initialTicketTypeDesc: String = "",
) {
    // Defaults mirror the key's own, so a no-argument call navigates with a key equal to
    // TicketCreateNavKey().
    navigate(
        TicketCreateNavKey(
            initialTicketTypeId = initialTicketTypeId,
            initialTicketTypeName = initialTicketTypeName,
            initialTicketTypeDesc = initialTicketTypeDesc,
        ),
    )
}
