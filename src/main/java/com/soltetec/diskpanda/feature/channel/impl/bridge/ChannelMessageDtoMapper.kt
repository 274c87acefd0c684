/*
 * Converts data-layer channel message entries into the bridge DTOs and decides whether a message
 * DTO should be shown as a chat image. toChannelMessageDto copies fields one to one and calls the
 * private helpers for the nested link info and article. The article helper in turn maps its share
 * links and images. isChatImageContent reads only message_type, message and the dimensions.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleEditEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleImageEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleShareLinkEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelMessageEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelMessageLinkEntry
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleImageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSharedLinkDto
import com.soltetec.diskpanda.feature.channel.api.bridge.MsgLinkInfoDto
import com.soltetec.diskpanda.feature.channel.api.bridge.UserArticleDto

internal fun ChannelMessageDto.isChatImageContent(): Boolean =
    message_type == 1 ||
        (
            message_type != 2 &&
                message_type != 3 &&
                (message.isLikelyChatImageUrl() || (width > 0 && height > 0))
            )

/**
 * A null receiver becomes "" and returns false at the blank check.
 */
internal fun String?.isLikelyChatImageUrl(): Boolean {
    val u = orEmpty()
    if (u.isBlank()) return false
    // Local file URIs count as images without any extension check.
    if (u.startsWith("file://", ignoreCase = true)) return true
    // This also admits "https", because only the prefix "http" is tested.
    if (!u.startsWith("http", ignoreCase = true)) return false
    val lower = u.lowercase()
    // These are substring tests anywhere in the lowercased URL, so "image" in a host or query also
    // matches.
    return lower.contains(".jpg") ||
        lower.contains(".jpeg") ||
        lower.contains(".png") ||
        lower.contains(".gif") ||
        lower.contains(".webp") ||
        lower.contains("image")
}

private fun ChannelArticleImageEntry.toArticleImageDto(): ChannelArticleImageDto = ChannelArticleImageDto(
    url = url,
    imgPath = imgPath,
    size = size,
    width = width,
    height = height,
)

/**
 * Null link info or article stays null, and the nested objects are converted only when present.
 */
internal fun ChannelMessageEntry.toChannelMessageDto(): ChannelMessageDto = ChannelMessageDto(
    id = id,
    from_uid = fromUid,
    channel_id = channelId,
    to_uid = toUid,
    message = message,
    avatar = avatar,
    username = username,
    message_type = messageType,
    add_time = addTime,
    width = width,
    height = height,
    link_info = linkInfo?.toChannelMessageLinkDto(),
    article = article?.toUserArticleDto(),
)

private fun ChannelMessageLinkEntry.toChannelMessageLinkDto(): MsgLinkInfoDto = MsgLinkInfoDto(
    id = id,
    uid = uid,
    owner_uid = ownerUid,
    username = username,
    key = key,
    expire = expire,
    fid = fid,
    file_name = fileName,
    is_dir = isDir,
    read_only = readOnly,
    type = type,
    thumb = thumb,
    thumb_big = thumbBig,
)

/**
 * List order is kept, and an empty list maps to an empty list.
 */
private fun ChannelArticleEditEntry.toUserArticleDto(): UserArticleDto = UserArticleDto(
    id = id,
    uid = uid,
    title = title,
    content = content,
    level = level,
    `private` = `private`,
    shareLinks = shareLinks.map { it.toSharedLinkDto() },
    images = images.map { it.toArticleImageDto() },
)

private fun ChannelArticleShareLinkEntry.toSharedLinkDto(): ChannelSharedLinkDto = ChannelSharedLinkDto(
    uid = uid,
    fid = fid,
    fileName = fileName,
    link = link,
    type = type,
    share_link = shareLink,
)
