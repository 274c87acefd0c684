/*
 * A conversation summary with another user: identity, last activity time and its label, unread
 * count, and an optional last message.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

data class MessageConversationDto(
    val otherUid: String,
    val username: String,
    val avatar: String,
    val lastTime: Long,
    val lastTimeLabel: String,
    val unreadTotal: Int,
    val lastMessage: MessageLastMessageDto?,
)
