package com.soltetec.diskpanda.core.model.ticket

import com.google.gson.annotations.SerializedName

// ─── 工单 ───────────────────────────────────────────────────────────────

data class Ticket(
    val id: Int = 0,
    val uid: Int = 0,
    val username: String = "",
    val type: Int = 0,
    val subject: String = "",
    @SerializedName("add_time") val addTime: Long = 0L,
    val status: Int = 0,
    val content: String = "",
    val email: String = "",
    @SerializedName("update_time") val updateTime: Long = 0L,
    val img: List<String> = emptyList(),
    val notice: Int = 0,
    @SerializedName("user_agent") val userAgent: String = "",
    val ip: String = "",
    @SerializedName("ip_forwarded") val ipForwarded: String = "",
    @SerializedName("ip_country") val ipCountry: String = "",
    val error: String = "",
    val score: Int = 0,
    val aid: Int = 0,
    @SerializedName("last_reply_aid") val lastReplyAid: Int = 0,
    @SerializedName("last_reply_uid") val lastReplyUid: Int = 0,
    @SerializedName("forward_time") val forwardTime: Long = 0L,
    val priority: Int = 0,
    @SerializedName("priority_aid") val priorityAid: Int = 0,
    @SerializedName("type_name") val typeName: String = "",
    @SerializedName("unread_count") val unreadCount: Int = 0,
    @SerializedName("email_notice") val emailNotice: Int = 0
)
