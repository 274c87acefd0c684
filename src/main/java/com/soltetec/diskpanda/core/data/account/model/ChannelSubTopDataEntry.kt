/*
 * Pairs the month and year ChannelSubPeriodEntry values in one object.
 */
package com.soltetec.diskpanda.core.data.account.model

data class ChannelSubTopDataEntry(
    val month: ChannelSubPeriodEntry,
    val year: ChannelSubPeriodEntry
)
