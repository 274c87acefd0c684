/*
 * Immutable value describing one subscription package's pricing, display text and renewal timing,
 * with data-class equality and copy.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class JoinChannelSubPackageDto(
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
    val nextRenewalTime: Long,
    val originalModel: Any? = null,
)
