/*
 * Bundles a JoinChannelUserEntry, level, yearDiscount and a JoinChannelSubPackageEntry list as one
 * immutable value.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class JoinChannelDataEntry(
    val channelUser: JoinChannelUserEntry,
    val level: Int,
    val yearDiscount: Int,
    val levelList: List<JoinChannelSubPackageEntry>
)
