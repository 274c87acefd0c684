/*
 * One channel subscription level with Float yearly and monthly prices and Long expiry and renewal
 * times; only subscribeType may be null.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelProfileSubPlanEntry(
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
    val nextRenewalTime: Long
)
