/*
 * Holds the parsed conversation list response; when conversation_list is missing, the list stays
 * null.
 */
package com.soltetec.diskpanda.core.network.message.model

import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.core.model.MessageConversation

data class MessageConversationListResponseDto(
    @SerializedName("conversation_list")
    val conversationList: List<MessageConversation>? = null
)
