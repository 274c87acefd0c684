/*
 * Pairs a channel's subscription levels with one annual discount value.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class ChannelSubListResponseDto(
    val level_list: List<ChannelSubPackageDto>? = null,
    val channel_level_annual_discount: Int = 0
)
