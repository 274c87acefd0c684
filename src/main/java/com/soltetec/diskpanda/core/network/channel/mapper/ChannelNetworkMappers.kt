package com.soltetec.diskpanda.core.network.channel.mapper

import com.soltetec.diskpanda.core.network.channel.model.ChannelFollowUserDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleDto

/**
 * An article whose content the server left out carries an empty content instead of null.
 */
internal fun normalizeContent(article: UserArticleDto): UserArticleDto =
    article.copy(content = article.content.orEmpty())

/**
 * The channel user shown on an article card: the identity fields and level, without the nested
 * article list the follow entry came with.
 */
internal fun ChannelFollowUserDto.toArticleFollowUser(): ChannelFollowUserDto =
    ChannelFollowUserDto(
        uid = uid,
        username = username,
        avatar = avatar,
        channel_name = channel_name,
        level = level,
    )
