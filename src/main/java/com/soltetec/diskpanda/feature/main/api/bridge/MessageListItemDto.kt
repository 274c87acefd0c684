/*
 * A paged list entry with an optional timeFormat label and an optional conversation, both
 * defaulting to null.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

data class MessageListItemDto(
    val timeFormat: String? = null,
    val conversation: MessageConversationDto? = null,
)
