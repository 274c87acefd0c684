package com.soltetec.diskpanda.core.network.tickets.model

import com.soltetec.diskpanda.core.model.ticket.Ticket

/** 工单列表响应。 */
data class TicketListResponseDto(
    val list: List<Ticket>? = null,
)
