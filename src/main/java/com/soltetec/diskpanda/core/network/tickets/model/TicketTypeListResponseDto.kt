/*
 * Holds ticket types; list defaults to null when absent.
 */
package com.soltetec.diskpanda.core.network.tickets.model

import com.soltetec.diskpanda.core.model.ticket.TicketType

data class TicketTypeListResponseDto(
    val list: List<TicketType>? = null,
)
