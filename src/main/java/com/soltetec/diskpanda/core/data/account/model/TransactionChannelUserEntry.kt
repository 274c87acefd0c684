/*
 * Holds a user's channel profile and subscription data: display strings, counts, two Long times,
 * an amount and a few nullable identifiers.
 */
package com.soltetec.diskpanda.core.data.account.model

/**
 * Only uid, channelUid, channelId and subscribeType accept null; every other field must be
 * supplied.
 */
data class TransactionChannelUserEntry(
    val channelBg: String,
    val uid: String?,
    val channelUid: String?,
    val channelDesc: String,
    val username: String,
    val avatar: String,
    val email: String,
    val channelName: String,
    val levelName: String,
    val channelId: String?,
    val subscribeType: String?,
    val articleCount: Int,
    val followCount: Int,
    val isCreatedLevel: Int,
    val expireTime: Long,
    val nextRenewalTime: Long,
    val amount: Float,
    val auto: Int,
)
