/*
 * Converts the data models for message conversations, search hits and list rows into the bridge
 * DTOs the message UI consumes. Nullable text fields become empty strings, and each time value
 * gets a ready-made display label.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import com.soltetec.diskpanda.core.common.formatHm
import com.soltetec.diskpanda.core.data.search.model.SearchChannelUserEntry
import com.soltetec.diskpanda.core.model.MessageConversation
import com.soltetec.diskpanda.feature.main.api.bridge.MessageConversationDto
import com.soltetec.diskpanda.feature.main.api.bridge.MessageLastMessageDto
import com.soltetec.diskpanda.feature.main.api.bridge.MessageListItemDto
import com.soltetec.diskpanda.feature.main.api.bridge.MessageSearchUserDto

/**
 * The label comes from last_time multiplied by 1000, so last_time 1700000000 is formatted as
 * 1700000000000. A missing last_message stays null, but a message whose link_info is absent gets
 * an empty fileName.
 */
fun MessageConversation.toDto(): MessageConversationDto =
    MessageConversationDto(
        otherUid = other_uid.orEmpty(),
        username = username.orEmpty(),
        avatar = avatar.orEmpty(),
        lastTime = last_time,
        lastTimeLabel = formatHm(last_time * 1000),
        unreadTotal = unread_total,
        lastMessage = last_message?.let { lm ->
            MessageLastMessageDto(
                messageType = lm.message_type,
                message = lm.message.orEmpty(),
                fileName = lm.link_info?.file_name.orEmpty()
            )
        }
    )

fun SearchChannelUserEntry.toSearchDto(): MessageSearchUserDto =
    MessageSearchUserDto(uid = uid, username = username)

/**
 * A row with no conversation keeps a null conversation, so header-only rows such as time groups
 * survive the mapping.
 */
fun MessageListItem.toDto(): MessageListItemDto =
    MessageListItemDto(timeFormat = timeFormat, conversation = conversation?.toDto())
