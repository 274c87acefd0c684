package com.soltetec.diskpanda.core.model.ticket

import com.google.gson.annotations.SerializedName

/** 工单消息/留言 */
data class TicketMessage(
    val id: Int = 0,
    @SerializedName("ticket_id") val ticketId: Int = 0,
    val uid: String? = null,
    val username: String? = null,
    val content: String? = null,
    val images: List<String>? = null,
    val type: String? = null,
    val read: Int = 0,
    val ignore: Int = 0,
    @SerializedName("add_time") val addTime: Long = 0,
)
