/*
 * Summarizes one conversation and embeds its latest Message; every field has a default, so an
 * instance can be built with no arguments.
 */
package com.soltetec.diskpanda.model

data class MessageConversation(
    val id: String? = null,
    val uid: String? = null,
    val other_uid: String? = null,
    val channel_id: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val last_time: Long = 0L,
    val unread_total: Int = 0,
    val last_message: Message? = null
)
