/*
 * Converts channel network DTOs into data-layer entries, replacing most missing strings with ""
 * and missing lists with empty lists so callers get non-null text and collections. Article mapping
 * is the hub: detail responses, hot lists, related-article bundles and chat messages with an
 * attached article all go through toArticleEntry or toArticleEditEntry. Those two use the private
 * image mapper and the public share-link mapper. Chat messages get their type inferred when the
 * server sends zero. Reviews flatten their comment parts into one string through the shared
 * comment formatter.
 */
package com.soltetec.diskpanda.core.data.channel.mapper

import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleDetailEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleEditEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleImageEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleShareLinkEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleUserEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelMessageEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelMessageLinkEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelRelatedArticlesEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelReviewEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelSubscribePackageEntry
import com.soltetec.diskpanda.core.data.comment.mapper.formatCommentDisplayText
import com.soltetec.diskpanda.core.data.comment.model.CommentPartEntry
import com.soltetec.diskpanda.core.network.channel.model.ArticleDetailResponseDto
import com.soltetec.diskpanda.core.network.channel.model.ArticleReviewDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelMessageNetworkDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelMsgLinkInfoDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelSubPackageDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelUserDto
import com.soltetec.diskpanda.core.network.channel.model.SharedLinkDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleImageDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleListResponseDto

/**
 * subscribeLevel falls back to 0 when subscribe_info is missing, while subscribeInfoLevel keeps
 * the raw nullable value, so callers can tell "no info" from level 0. Likewise articleOwnerUid
 * keeps the nullable uid, whereas uid becomes "" when absent.
 */
fun UserArticleDto.toArticleEntry(): ChannelArticleEntry = ChannelArticleEntry(
    id = id.orEmpty(),
    uid = uid.orEmpty(),
    title = title.orEmpty(),
    content = content.orEmpty(),
    level = level,
    subscribeLevel = subscribe_info?.level ?: 0,
    support = support,
    commentCount = comment_count,
    viewCount = view_count,
    supportStatus = support_status,
    lastTime = last_time,
    addTime = add_time,
    private = this.private,
    rand = rand.orEmpty(),
    channelName = channel_name.orEmpty(),
    avatar = avatar.orEmpty(),
    username = username.orEmpty(),
    userLevel = subscribe_level,
    subscriberLevel = subscriber_level,
    subscribeInfoLevel = subscribe_info?.level,
    articleOwnerUid = uid,
    images = images.orEmpty().map { it.toImageEntry() },
    shareLinks = share_links.orEmpty().map { it.toShareLinkEntry() }
)

/**
 * Either part may be absent in the response, and the entry keeps that null rather than building an
 * empty user or article.
 */
fun ArticleDetailResponseDto.toArticleDetailEntry(): ChannelArticleDetailEntry =
    ChannelArticleDetailEntry(
        channelUser = channel_user?.toArticleUserEntry(),
        article = article?.toArticleEntry()
    )

/**
 * Lighter mapping for the edit form; unlike toArticleEntry, uid stays nullable here, and no counts
 * or author fields are carried.
 */
fun UserArticleDto.toArticleEditEntry(): ChannelArticleEditEntry = ChannelArticleEditEntry(
    id = id.orEmpty(),
    uid = uid,
    title = title.orEmpty(),
    content = content.orEmpty(),
    level = level,
    private = this.private,
    shareLinks = share_links.orEmpty().map { it.toShareLinkEntry() },
    images = images.orEmpty().map { it.toImageEntry() }
)

/**
 * The hot list has a single channel_user for the whole response, so each article's channel name,
 * avatar and username are overwritten with that user's values. If channel_user is missing, all
 * three become "" even when the article carried its own.
 */
fun UserArticleListResponseDto.toHotArticleEntries(): List<ChannelArticleEntry> =
    article_list.orEmpty().map { article ->
        article.toArticleEntry().copy(
            channelName = channel_user?.channel_name.orEmpty(),
            avatar = channel_user?.avatar.orEmpty(),
            username = channel_user?.username.orEmpty()
        )
    }

/**
 * Only hotResponse goes through the path that overwrites author fields; next and related articles
 * keep the author data from their own DTOs.
 */
fun buildRelatedArticlesEntry(
    nextArticles: List<UserArticleDto>,
    hotResponse: UserArticleListResponseDto,
    relatedArticles: List<UserArticleDto>
): ChannelRelatedArticlesEntry = ChannelRelatedArticlesEntry(
    nextArticles = nextArticles.map { it.toArticleEntry() },
    hotArticles = hotResponse.toHotArticleEntries(),
    relatedArticles = relatedArticles.map { it.toArticleEntry() }
)

fun ChannelSubPackageDto.toSubscribePackageEntry(): ChannelSubscribePackageEntry =
    ChannelSubscribePackageEntry(
        level = level,
        name = name.orEmpty()
    )

/**
 * messageType is the only derived field; the others pass through as received, including the
 * nullable message, link info and article.
 */
fun ChannelMessageNetworkDto.toMessageEntry(): ChannelMessageEntry = ChannelMessageEntry(
    id = id,
    fromUid = from_uid,
    channelId = channel_id,
    toUid = to_uid,
    message = message,
    avatar = avatar,
    username = username,
    messageType = resolveChatMessageType(
        messageType = message_type,
        message = message,
        width = width,
        height = height
    ),
    addTime = add_time,
    width = width,
    height = height,
    linkInfo = link_info?.toMessageLinkEntry(),
    article = article?.toArticleEditEntry()
)

/**
 * support_status, reply and is_delete default to 0 when absent. Image URLs that are null or blank
 * are dropped, so imageUrls can be shorter than img_list.
 */
fun ArticleReviewDto.toReviewEntry(): ChannelReviewEntry = ChannelReviewEntry(
    commentId = comment_id.orEmpty(),
    uid = uid.orEmpty(),
    username = username.orEmpty(),
    avatar = avatar.orEmpty(),
    dateline = dateline,
    support = support,
    supportStatus = support_status ?: 0,
    replyCount = reply ?: 0,
    displayText = formatCommentDisplayText(
        comment.orEmpty().map { comment ->
            CommentPartEntry(
                text = comment.text.orEmpty(),
                username = comment.username.orEmpty()
            )
        }
    ),
    imageUrls = img_list.orEmpty().mapNotNull { image ->
        image.url?.takeIf { it.isNotBlank() }
    },
    isDelete = is_delete ?: 0,
    blocked = blocked
)

private fun ChannelMsgLinkInfoDto.toMessageLinkEntry(): ChannelMessageLinkEntry = ChannelMessageLinkEntry(
    id = id,
    uid = uid,
    ownerUid = owner_uid,
    username = username,
    key = key,
    expire = expire,
    fid = fid,
    fileName = file_name,
    isDir = is_dir,
    readOnly = read_only,
    type = type,
    thumb = thumb,
    thumbBig = thumb_big
)

private fun ChannelUserDto.toArticleUserEntry(): ChannelArticleUserEntry = ChannelArticleUserEntry(
    channelBg = channel_bg.orEmpty(),
    uid = uid.orEmpty(),
    channelUid = channel_uid.orEmpty(),
    channelDesc = channel_desc.orEmpty(),
    username = username.orEmpty(),
    avatar = avatar.orEmpty(),
    channelName = channel_name.orEmpty(),
    levelName = level_name.orEmpty()
)

private fun UserArticleImageDto.toImageEntry(): ChannelArticleImageEntry = ChannelArticleImageEntry(
    url = url.orEmpty(),
    imgPath = img_path,
    size = size,
    width = width,
    height = height
)

fun SharedLinkDto.toShareLinkEntry(): ChannelArticleShareLinkEntry = ChannelArticleShareLinkEntry(
    fid = fid.orEmpty(),
    fileName = file_name.orEmpty(),
    thumb = thumb,
    isDir = is_dir,
    type = type,
    shareLink = share_link,
    key = key,
    password = password,
    uid = uid,
    link = link
)

private fun resolveChatMessageType(
    messageType: Int,
    message: String?,
    width: Int,
    height: Int
): Int {
    if (messageType != 0) {
        return messageType
    }
    // Both dimensions must be positive; width 300 with height 0 falls through to the text check.
    if (width > 0 && height > 0) {
        return 1
    }
    val normalized = message.orEmpty()
    return if (
        normalized.startsWith("http", ignoreCase = true) &&
        (
            normalized.endsWith(".jpg", ignoreCase = true) ||
                normalized.endsWith(".jpeg", ignoreCase = true) ||
                normalized.endsWith(".png", ignoreCase = true) ||
                normalized.endsWith(".gif", ignoreCase = true) ||
                normalized.endsWith(".webp", ignoreCase = true)
            )
    ) {
        1
    } else {
        0
    }
}
