package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * One group of subscribed channels; the channels travel as JSON because the key carries plain
 * values only.
 */
@Serializable
data class ChannelSubListNavKey(
    val title: String,
    val type: String,
    val channelUsersJson: String,
) : DiskPandaNavKey
