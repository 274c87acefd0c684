/*
 * Pairs the monthly and yearly subscription totals, both required, as ChannelSubCount values.
 */
package com.soltetec.diskpanda.core.model

data class ChannelSubInfo(
    val month: ChannelSubCount,
    val year: ChannelSubCount)
