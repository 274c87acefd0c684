/*
 * Immutable value for one sub-package, with month and year amounts as Float and expireTime and
 * nextRenewalTime as Long.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class JoinChannelSubPackageEntry(
    val uid: String,
    val name: String,
    val level: Int,
    val amountMonth: Float,
    val amountYear: Float,
    val color: String?,
    val description: String,
    val subscribeType: String?,
    val subscribed: Int,
    val auto: Int,
    val expireTime: Long,
    val nextRenewalTime: Long
)
