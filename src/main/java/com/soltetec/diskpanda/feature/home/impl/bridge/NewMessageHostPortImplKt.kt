/*
 * Converts the network new-message DTO into the feature's payload types. toPayloadDto chooses a
 * branch by the type string, serializes the raw JSON info back to text with the given Gson and
 * parses it into the matching model class, then flattens that model into a DTO. toMessageType
 * produces the label stored in the load result. The private toDto helpers replace missing nested
 * values with defaults.
 */
@file:JvmName("NewMessageHostPortImplKt")
package com.soltetec.diskpanda.feature.home.impl.bridge

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.MessageConversation
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.model.ticket.TicketMessage
import com.soltetec.diskpanda.core.network.message.model.NewMessageNetworkDto
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageChatDto
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageNoticeDto
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessagePayloadDto

/**
 * Nested data may be null. File size then defaults to 0, and isDir is true only when is_dir is 1.
 * The whole notice is also kept as JSON, serialized with the shared holder's Gson rather than the
 * injected one.
 */
private fun ShareFileNotice.toDto(): NewMessageNoticeDto {
    return NewMessageNoticeDto(
        id = id,
        fromUsername = data?.from_username,
        fromUserAvatar = data?.from_user_avatar,
        fileName = data?.file_name,
        fileSize = data?.file_size ?: 0L,
        isDir = data?.is_dir == 1,
        thumbSmall = data?.thumb_small,
        fid = data?.fid,
        noticeJsonForShare = FebBoxGsonHolder.instance.toJson(this),
    )
}

internal fun NewMessageNetworkDto.toPayloadDto(gson: Gson): NewMessagePayloadDto {
    // A missing info object yields Unsupported whatever the type is.
    val rawInfo = info ?: return NewMessagePayloadDto.Unsupported(type = type)
    // Parse failures and null results end in a NullPointerException from the non-null assertion.
    return when (type) {
        "msg" -> {
            val conversation =
                runCatching {
                    // The round trip through a JSON string lets the JsonObject be read as the
                    // model class.
                    gson.fromJson<MessageConversation>(
                        gson.toJson(rawInfo),
                        object : TypeToken<MessageConversation>() {}.type,
                    ) as? MessageConversation
                }.getOrNull()!!
            NewMessagePayloadDto.Chat(data = conversation.toDto())
        }

        "ticket" -> {
            val reply =
                runCatching {
                    // Only the nested last_reply object is parsed. If it is absent or not an
                    // object, the cast throws inside runCatching.
                    gson.fromJson<TicketMessage>(
                        gson.toJson(rawInfo.get("last_reply") as JsonObject),
                        object : TypeToken<TicketMessage>() {}.type,
                    ) as? TicketMessage
                }.getOrNull()!!
            NewMessagePayloadDto.Ticket(
                data = reply,
                id = rawInfo.get("id")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty(),
            )
        }

        "notice" -> {
            val notice =
                runCatching {
                    gson.fromJson<ShareFileNotice>(
                        gson.toJson(rawInfo),
                        object : TypeToken<ShareFileNotice>() {}.type,
                    ) as? ShareFileNotice
                }.getOrNull()!!
            NewMessagePayloadDto.Notice(
                data = notice.toDto(),
            )
        }

        else -> NewMessagePayloadDto.Unsupported(type = type)
    }
}

/**
 * When last_message is null, the type falls back to 0 and the text, link file name and sender are
 * null.
 */
private fun MessageConversation.toDto(): NewMessageChatDto {
    return NewMessageChatDto(
        username = username,
        avatar = avatar,
        unreadTotal = unread_total,
        otherUid = other_uid,
        lastMessageType = last_message?.message_type ?: 0,
        lastMessageText = last_message?.message,
        lastMessageLinkFileName = last_message?.link_info?.file_name,
        lastMessageFromUid = last_message?.from_uid,
    )
}

/**
 * Chat is labelled "message" even though its network type is "msg". Unsupported gets an empty
 * label.
 */
internal fun NewMessagePayloadDto.toMessageType(): String {
    return when (this) {
        is NewMessagePayloadDto.Chat -> "message"
        is NewMessagePayloadDto.Ticket -> "ticket"
        is NewMessagePayloadDto.Notice -> "notice"
        is NewMessagePayloadDto.Unsupported -> ""
    }
}
