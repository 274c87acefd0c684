/*
 * Holds follow, notice and level values, where only color may be null.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChannelProfileSubscribeInfoDto(
    val follow: Int,
    val followNotice: Int,
    val level: Int,
    val levelName: String,
    val color: String?,
)
