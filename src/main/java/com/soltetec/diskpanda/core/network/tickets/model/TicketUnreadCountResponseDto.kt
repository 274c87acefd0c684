package com.soltetec.diskpanda.core.network.tickets.model

/** 工单未读数响应。 */
data class TicketUnreadCountResponseDto(
    val unread_count: Int = 0,
)
