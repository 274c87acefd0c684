/*
 * Pairs a list of subscription plans with one annual discount integer.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChannelProfileSubPlansDto(
    val levelList: List<ChannelProfileSubPlanDto>,
    val channelLevelAnnualDiscount: Int,
)
