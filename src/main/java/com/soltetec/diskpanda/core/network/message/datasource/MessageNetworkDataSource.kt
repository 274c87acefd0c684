package com.soltetec.diskpanda.core.network.message.datasource

import com.soltetec.diskpanda.core.model.MessageConversation
import com.soltetec.diskpanda.core.network.message.model.NewMessageNetworkResponseDto

/**
 * 消息网络数据源接口：新消息弹窗、会话列表与未读状态。
 */
interface MessageNetworkDataSource {

    /** 拉取待展示的新消息。 */
    suspend fun fetchNewMessages(): NewMessageNetworkResponseDto

    /** 标记一条新消息为已读。 */
    suspend fun readNewMessage(id: String, type: String)

    /**
     * Dismisses one new message; an empty id with type "all" dismisses every one.
     */
    suspend fun ignoreNewMessage(id: String, type: String)

    /** 全部会话标记为已读。 */
    suspend fun markAllMessagesRead()

    /** 分页拉取会话列表。 */
    suspend fun fetchMessageConversationPage(page: Int, pageSize: Int): List<MessageConversation>

    /** 未读消息状态，大于 0 表示有未读。 */
    suspend fun fetchUnreadMessageStatus(): Int
}
