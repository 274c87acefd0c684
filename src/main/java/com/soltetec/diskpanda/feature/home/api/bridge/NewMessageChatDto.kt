/*
 * Holds one chat's summary for newMessage: the other party, unread count and last-message details.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

data class NewMessageChatDto(
    val username: String?,
    val avatar: String?,
    val unreadTotal: Int,
    val otherUid: String?,
    val lastMessageType: Int,
    val lastMessageText: String?,
    val lastMessageLinkFileName: String?,
    val lastMessageFromUid: String?
)
