/*
 * Turns channel network responses into the data layer's profile entries. Each public extension is
 * an entry point: the article-list response becomes a header entry, and its nested user and
 * subscription objects are passed to the private helpers below. The sub-list response becomes a
 * list of plans. Nullable strings are replaced with empty strings through orEmpty, and the other
 * fields are copied as they are.
 */
package com.soltetec.diskpanda.core.data.channel.mapper

import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileHeaderEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileSubPlanEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileSubPlansEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileSubscribeInfoEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileUserEntry
import com.soltetec.diskpanda.core.network.channel.model.ChannelSubListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelSubPackageDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelUserDto
import com.soltetec.diskpanda.core.network.channel.model.SubscribeInfoDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleListResponseDto

/**
 * The viewer uid comes from the response itself, not from channel_user. When channel_user is
 * absent, channelUser becomes null and channelBg falls back to an empty string, while
 * subscribeInfo is mapped on its own.
 */
fun UserArticleListResponseDto.toProfileHeaderEntry(): ChannelProfileHeaderEntry =
    ChannelProfileHeaderEntry(
        viewerUid = uid,
        channelBg = channel_user?.channel_bg.orEmpty(),
        channelUser = channel_user?.toProfileUserEntry(),
        subscribeInfo = subscribe_info?.toProfileSubscribeInfoEntry()
    )

// Returns null when the response carries no subscription plans.
fun ChannelSubListResponseDto.toProfileSubPlansEntry(): ChannelProfileSubPlansEntry? {
    // A null level_list is treated like an empty one, so the function then returns null. Amounts,
    // level and flags pass through unchanged.
    val items = level_list.orEmpty().map { dto: ChannelSubPackageDto ->
        ChannelProfileSubPlanEntry(
            id = dto.id.orEmpty(),
            uid = dto.uid.orEmpty(),
            name = dto.name.orEmpty(),
            amountYear = dto.amount_year,
            amountMonth = dto.amount_month,
            description = dto.description.orEmpty(),
            color = dto.color.orEmpty(),
            level = dto.level,
            subscribed = dto.subscribed,
            subscribeType = dto.subscribe_type,
            auto = dto.auto,
            expireTime = dto.expire_time,
            nextRenewalTime = dto.next_renewal_time
        )
    }
    return if (items.isEmpty()) {
        null
    } else {
        // The annual discount is kept only when at least one plan exists. With no plans it is
        // dropped along with the list.
        ChannelProfileSubPlansEntry(
            levelList = items,
            channelLevelAnnualDiscount = channel_level_annual_discount
        )
    }
}

/**
 * This is reached only when channel_user is non-null.
 */
private fun ChannelUserDto.toProfileUserEntry(): ChannelProfileUserEntry =
    ChannelProfileUserEntry(
        uid = uid.orEmpty(),
        channelUid = channel_uid.orEmpty(),
        channelBg = channel_bg.orEmpty(),
        channelDesc = channel_desc.orEmpty(),
        username = username.orEmpty(),
        avatar = avatar.orEmpty(),
        channelName = channel_name.orEmpty(),
        levelName = level_name.orEmpty(),
        channelId = channel_id.orEmpty(),
        isCreatedLevel = is_created_level,
        articleCount = article_count,
        followCount = follow_count
    )

/**
 * Only level_name gets an empty-string default here, and color is copied as is, whereas plan
 * colors default to an empty string.
 */
private fun SubscribeInfoDto.toProfileSubscribeInfoEntry(): ChannelProfileSubscribeInfoEntry =
    ChannelProfileSubscribeInfoEntry(
        follow = follow,
        followNotice = follow_notice,
        level = level,
        levelName = level_name.orEmpty(),
        color = color
    )
