/*
 * Converts a UserArticleDto, together with an optional ChannelUserDto and subscriber level, into a
 * RankingArticleEntry. Text fields that are missing in either DTO become empty strings, and the
 * numeric fields are copied unchanged.
 */
package com.soltetec.diskpanda.core.data.channel.mapper

import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.data.channel.model.RankingArticleEntry
import com.soltetec.diskpanda.core.network.channel.model.ChannelUserDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleDto

/**
 * subscriberLevel is passed through as given. A null channelUser leaves both username and avatar
 * empty.
 */
fun UserArticleDto.toRankingArticleEntry(
    subscriberLevel: Int?,
    channelUser: ChannelUserDto?
): RankingArticleEntry {
    // Falls back to the user name when the channel has no name
    val channelNameValue = channelUser?.channel_name.orEmpty().ifBlank {
        // A channel name that is blank or only whitespace also counts as missing. If both names
        // are absent, the result is an empty string.
        channelUser?.username.orEmpty()
    }
    // last_time is multiplied by 1000 before it goes to formatTime4, so a value of 60 is passed as
    // 60000.
    return RankingArticleEntry(
        id = id.orEmpty(),
        uid = uid.orEmpty(),
        username = channelNameValue,
        avatar = channelUser?.avatar.orEmpty(),
        title = title.orEmpty(),
        content = content.orEmpty(),
        level = level,
        `private` = `private`,
        lastTimeFormat = formatTime4(last_time * 1000),
        support = support,
        supportStatus = support_status,
        commentCount = comment_count,
        subscriberLevel = subscriberLevel
    )
}
