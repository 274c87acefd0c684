/*
 * Builds navigation keys for channel screens from the bridge DTOs and the core ChannelUser model,
 * copying fields and filling blank names or ids from fallback fields. ChannelTabArticleDto carries
 * its author as followUser fields, so it first assembles a ChannelProfileUserDto and reuses that
 * DTO's conversion. joinChannelNavKey only delegates to the ChannelUser extension. No function
 * keeps state, so call order does not matter.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.model.ChannelUser
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto

/**
 * Both amountMonth and amountYear go into the key alongside the month flag and the discount, so
 * this function does not pick a price.
 */
fun channelRenewNavKey(
    channelName: String,
    pkg: ChannelProfileSubPlanDto,
    discount: Int,
    month: Boolean,
): ChannelRenewNavKey {
    return ChannelRenewNavKey(
        channelName = channelName,
        packageUid = pkg.uid,
        packageName = pkg.name,
        packageLevel = pkg.level,
        amountMonth = pkg.amountMonth,
        amountYear = pkg.amountYear,
        discount = discount,
        month = month,
    )
}

fun joinChannelNavKey(channelUser: ChannelUser, level: Int): JoinChannelNavKey =
    channelUser.toJoinChannelNavKey(level)

/**
 * Copies the user's fields as they are, with none of the blank fallbacks the conversions below
 * apply.
 */
fun searchArticleDialogNavKey(
    channelLevel: Int,
    user: ChannelProfileUserDto,
): SearchArticleDialogNavKey {
    return SearchArticleDialogNavKey(
        channelLevel = channelLevel,
        uid = user.uid,
        channelUid = user.channelUid,
        username = user.username,
        channelName = user.channelName,
        avatar = user.avatar,
        channelBg = user.channelBg,
        articleCount = user.articleCount,
        followCount = user.followCount,
    )
}

/**
 * A blank channelName falls back to username. For example, channelName " " with username "panda"
 * gives "panda". If both are blank, the blank channelName is kept.
 */
fun ChannelProfileUserDto.toArticleNoPermissionNavKey(
    title: String,
    timeLabel: String,
    level: Int,
    articleLevel: Int,
): ArticleNoPermissionNavKey {
    return ArticleNoPermissionNavKey(
        uid = uid,
        channelName = channelName.ifBlank { username },
        avatar = avatar,
        title = title,
        timeLabel = timeLabel,
        level = level,
        articleLevel = articleLevel,
    )
}

/**
 * The fallbacks apply when the first value is empty or whitespace-only, so uid "" with channelUid
 * "c1" gives "c1".
 */
fun ChannelProfileUserDto.toJoinChannelNavKey(level: Int): JoinChannelNavKey {
    return JoinChannelNavKey(
        uid = uid.ifBlank { channelUid },
        channelName = channelName.ifBlank { username },
        avatar = avatar,
        articleCount = articleCount,
        followCount = followCount,
        level = level,
    )
}

/**
 * channelDesc, levelName, channelId and isCreatedLevel are never read by the conversion called
 * here, so empty strings and 0 fill them. followUserLevel becomes level, and the article's own
 * level becomes articleLevel.
 */
fun ChannelTabArticleDto.toArticleNoPermissionNavKey(timeLabel: String): ArticleNoPermissionNavKey {
    return ChannelProfileUserDto(
        uid = followUserUid,
        channelUid = followUserUid,
        username = followUserUsername,
        avatar = followUserAvatar,
        channelName = followUserChannelName,
        articleCount = followUserArticleCount,
        followCount = followUserFollowCount,
        channelDesc = "",
        levelName = "",
        channelId = "",
        isCreatedLevel = 0,
    ).toArticleNoPermissionNavKey(
        title = title,
        timeLabel = timeLabel,
        level = followUserLevel,
        articleLevel = level,
    )
}

/**
 * Unlike the DTO version, uid falls back to channel_uid only when it is null. A blank uid "" stays
 * "". A null channel_uid or avatar becomes an empty string.
 */
fun ChannelUser.toJoinChannelNavKey(level: Int): JoinChannelNavKey {
    return JoinChannelNavKey(
        uid = uid ?: channel_uid.orEmpty(),
        channelName = channel_name.ifBlank { username },
        avatar = avatar.orEmpty(),
        articleCount = article_count,
        followCount = follow_count,
        level = level,
    )
}
