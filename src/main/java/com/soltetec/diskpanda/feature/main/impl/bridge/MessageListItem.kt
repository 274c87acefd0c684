/*
 * Holds one message list row: a time-group header or a conversation.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import com.soltetec.diskpanda.core.model.MessageConversation

data class MessageListItem(
    val timeFormat: String? = null,
    val conversation: MessageConversation? = null,
)
