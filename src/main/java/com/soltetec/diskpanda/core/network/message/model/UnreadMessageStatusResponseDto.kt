/*
 * Holds the unread message status as an integer, which is zero when the field is absent.
 */
package com.soltetec.diskpanda.core.network.message.model

data class UnreadMessageStatusResponseDto(
    val unread_message_status: Int = 0
)
