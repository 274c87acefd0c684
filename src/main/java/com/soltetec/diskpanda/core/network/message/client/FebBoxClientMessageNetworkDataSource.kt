/*
 * Maps each message call to one module path on FebBoxNetworkClient: reads go through request with
 * a response class, and state changes go through requestMutation, whose result is not used.
 * Parameters go in as a map keyed by wire names; read and ignore send the same id and type pair to
 * different modules.
 */
package com.soltetec.diskpanda.core.network.message.client

import com.soltetec.diskpanda.core.model.MessageConversation
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.message.datasource.MessageNetworkDataSource
import com.soltetec.diskpanda.core.network.message.model.MessageConversationListResponseDto
import com.soltetec.diskpanda.core.network.message.model.NewMessageNetworkResponseDto
import com.soltetec.diskpanda.core.network.message.model.UnreadMessageStatusResponseDto
import javax.inject.Inject

/**
 * Holds no state of its own; every call goes straight to the injected client.
 */
class FebBoxClientMessageNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : MessageNetworkDataSource {
    override suspend fun fetchNewMessages(): NewMessageNetworkResponseDto {
        return networkClient.request(
            module = "new_message_v2",
            responseType = NewMessageNetworkResponseDto::class.java,
            params = emptyMap(),
        )
    }

    /**
     * readNewMessage and ignoreNewMessage differ only in module, so swapping them changes which
     * server action runs.
     */
    override suspend fun readNewMessage(id: String, type: String) {
        networkClient.requestMutation(
            module = "new_message_read",
            params = mapOf("id" to id, "type" to type),
        )
    }

    override suspend fun ignoreNewMessage(id: String, type: String) {
        networkClient.requestMutation(
            module = "new_message_ignore",
            params = mapOf("id" to id, "type" to type),
        )
    }

    override suspend fun markAllMessagesRead() {
        networkClient.requestMutation(
            module = "channel/message_all_read",
            params = emptyMap(),
        )
    }

    /**
     * A missing conversation list reads as an empty page; the server key is spelled pagelimit.
     */
    override suspend fun fetchMessageConversationPage(page: Int, pageSize: Int): List<MessageConversation> {
        return networkClient.request(
            module = "channel/message_conversation_list",
            responseType = MessageConversationListResponseDto::class.java,
            params = mapOf("page" to page, "pagelimit" to pageSize),
        ).conversationList.orEmpty()
    }

    /**
     * Returns the Int field directly, with no null or range check here.
     */
    override suspend fun fetchUnreadMessageStatus(): Int {
        return networkClient.request(
            module = "channel/message_unread_status",
            responseType = UnreadMessageStatusResponseDto::class.java,
            params = emptyMap(),
        ).unread_message_status
    }
}
