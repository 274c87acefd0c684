/*
 * Maps channel-tab feed items and followed users from network DTOs to tab entries. An article item
 * and its optional follow user are flattened into one row. The row gets a formatted time, and its
 * first image becomes the thumbnail URL. Share links use a private tab-specific mapper that passes
 * fields through unchanged. The two followed-user mappers differ only in that the list entry also
 * carries newArticleStatus.
 */
package com.soltetec.diskpanda.core.data.channel.mapper

import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.data.channel.model.ChannelTabArticleEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelTabArticleFollowUserEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelTabFollowUserEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelTabShareLinkEntry
import com.soltetec.diskpanda.core.network.channel.model.ChannelFollowUserDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelTabArticleNetworkItem
import com.soltetec.diskpanda.core.network.channel.model.SharedLinkDto

/**
 * last_time is multiplied by 1000 before formatTime4, so 1,000 becomes 1,000,000. Both the
 * formatted text and the raw value are kept. imageUrl takes only the first image and is "" when
 * there are none.
 */
fun ChannelTabArticleNetworkItem.toEntry(): ChannelTabArticleEntry {
    // Reads the item's article into a local, which is then used without safe calls. Only its
    // fields and its share_links list are checked for null.
    val article = article
    return ChannelTabArticleEntry(
        id = article.id.orEmpty(),
        uid = article.uid.orEmpty(),
        title = article.title.orEmpty(),
        content = article.content.orEmpty(),
        level = article.level,
        private = article.private,
        support = article.support,
        supportStatus = article.support_status,
        commentCount = article.comment_count,
        lastTimeFormat = formatTime4(article.last_time * 1000),
        lastTime = article.last_time,
        imageUrl = article.images?.firstOrNull()?.url.orEmpty(),
        topUp = article.top_up,
        followUser = followUser?.toArticleFollowUserEntry(),
        shareLinks = article.share_links.orEmpty().map { it.toEntry() }
    )
}

fun ChannelFollowUserDto.toFollowUserEntry(): ChannelTabFollowUserEntry =
    ChannelTabFollowUserEntry(
        uid = uid.orEmpty(),
        username = username.orEmpty(),
        channelName = channel_name.orEmpty(),
        avatar = avatar.orEmpty(),
        newArticleStatus = new_article_status,
        level = level,
        articleCount = article_count,
        followCount = follow_count
    )

/**
 * Fields pass through with no "" defaults, unlike toShareLinkEntry in the store mapper. This
 * private overload is picked because its receiver is SharedLinkDto rather than the tab item.
 */
private fun SharedLinkDto.toEntry(): ChannelTabShareLinkEntry =
    ChannelTabShareLinkEntry(
        fid = fid,
        fileName = file_name,
        thumb = thumb,
        isDir = is_dir,
        type = type,
        shareLink = share_link,
        key = key,
        password = password
    )

/**
 * Same fields as toFollowUserEntry minus newArticleStatus; used only for the user nested in a tab
 * article.
 */
private fun ChannelFollowUserDto.toArticleFollowUserEntry(): ChannelTabArticleFollowUserEntry =
    ChannelTabArticleFollowUserEntry(
        uid = uid.orEmpty(),
        username = username.orEmpty(),
        channelName = channel_name.orEmpty(),
        avatar = avatar.orEmpty(),
        level = level,
        articleCount = article_count,
        followCount = follow_count
    )
