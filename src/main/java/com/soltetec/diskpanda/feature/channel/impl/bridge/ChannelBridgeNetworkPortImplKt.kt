/*
 * Converts a network channel user DTO into the legacy ChannelUser model, turning null text fields
 * into empty strings and copying ids, counts and is_created_level as they are. The JvmName
 * annotation fixes the JVM class holding this function.
 */
@file:JvmName("ChannelBridgeNetworkPortImplKt")
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.model.ChannelUser
import com.soltetec.diskpanda.core.network.channel.model.ChannelUserDto

internal fun ChannelUserDto.toLegacyChannelUser(): ChannelUser {
    return ChannelUser(
        channel_bg = channel_bg.orEmpty(),
        uid = uid,
        channel_uid = channel_uid,
        channel_desc = channel_desc.orEmpty(),
        username = username.orEmpty(),
        avatar = avatar.orEmpty(),
        channel_name = channel_name.orEmpty(),
        level_name = level_name.orEmpty(),
        channel_id = channel_id,
        article_count = article_count,
        follow_count = follow_count,
        is_created_level = is_created_level,
    )
}
