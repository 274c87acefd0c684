/*
 * Serializable navigation key with one flag, showBack, that is true unless set otherwise.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChannelStandaloneNavKey(val showBack: Boolean = true) : DiskPandaNavKey
