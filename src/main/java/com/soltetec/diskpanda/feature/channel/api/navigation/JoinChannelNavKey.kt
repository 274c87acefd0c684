package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Join (subscribe to) a channel; channelName is the display name of the channel.
 */
@Serializable
data class JoinChannelNavKey(
    val uid: String,
    val channelName: String,
    val avatar: String,
    val articleCount: Int,
    val followCount: Int,
    val level: Int,
) : DiskPandaNavKey {
    /** The name the join page shows and sends on: the channel's display name. */
    val username: String get() = channelName
}
