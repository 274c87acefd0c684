/*
 * Lists a channel's subscription levels together with an Int annual discount value.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelProfileSubPlansEntry(
    val levelList: List<ChannelProfileSubPlanEntry>,
    val channelLevelAnnualDiscount: Int
)
