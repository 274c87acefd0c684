/*
 * Immutable payload pairing a channel user with level, discount and package list.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class JoinChannelDataDto(
    val channelUser: JoinChannelUserDto,
    val level: Int,
    val yearDiscount: Int,
    val levelList: List<JoinChannelSubPackageDto>,
)
