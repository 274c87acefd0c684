/*
 * Carries one channel subscription level as immutable values, where only subscribeType may be
 * null.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChannelProfileSubPlanDto(
    val id: String,
    val uid: String,
    val name: String,
    val amountYear: Float,
    val amountMonth: Float,
    val description: String,
    val color: String,
    val level: Int,
    val subscribed: Int,
    val subscribeType: String?,
    val auto: Int,
    val expireTime: Long,
    val nextRenewalTime: Long,
)
