/*
 * Navigation key carrying a channel name and a package's uid, name, level, monthly and yearly
 * amounts, discount and a month flag.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChannelRenewNavKey(val channelName: String, val packageUid: String, val packageName: String, val packageLevel: Int, val amountMonth: Float, val amountYear: Float, val discount: Int, val month: Boolean) : DiskPandaNavKey
