/*
 * Groups a channel count with a list of ChannelSubUserEntry values.
 */
package com.soltetec.diskpanda.core.data.account.model

data class ChannelSubPeriodEntry(
    val channelCount: Int,
    val userList: List<ChannelSubUserEntry>
)
