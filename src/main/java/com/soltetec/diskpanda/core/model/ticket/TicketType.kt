package com.soltetec.diskpanda.core.model.ticket

/** 工单类型 */
data class TicketType(
    val id: Int,
    val type: String,
    val desc: String,
)
