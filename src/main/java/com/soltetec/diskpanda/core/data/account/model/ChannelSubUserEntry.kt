/*
 * Immutable value for one channel subscription: user and channel details, tier and amount, plus
 * expiry and renewal times.
 */
package com.soltetec.diskpanda.core.data.account.model

data class ChannelSubUserEntry(
    val uid: String,
    val channelId: String,
    val avatar: String,
    val username: String,
    val channelName: String,
    val channelDesc: String,

    val levelName: String,
    val amount: Float,
    val subscribeType: String,

    val auto: Int,
    val expireTime: Long,
    val nextRenewalTime: Long
)
