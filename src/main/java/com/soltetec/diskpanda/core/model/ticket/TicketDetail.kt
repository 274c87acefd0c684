package com.soltetec.diskpanda.core.model.ticket

import com.google.gson.annotations.SerializedName

// ─── 工单详情 ──────────────────────────────────────────────────────────────────

data class TicketDetail(
    val ticket: Ticket,
    @SerializedName("replys") val replyList: List<TicketMessage>?
)
