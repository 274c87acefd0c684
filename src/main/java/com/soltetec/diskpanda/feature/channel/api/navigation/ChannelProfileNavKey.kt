/*
 * Serializable nav key that identifies its destination by a single uid string.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChannelProfileNavKey(
    val uid: String,
) : DiskPandaNavKey
