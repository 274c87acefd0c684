package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * My channel subscriptions.
 */
@Serializable
data object ChannelSubNavKey : DiskPandaNavKey
