/*
 * Carries the channel profile header data; channelUser and subscribeInfo can be null, so readers
 * must handle their absence.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChannelProfileHeaderDto(
    val uid: String,
    val channelBg: String,
    val isOwner: Boolean,
    val channelUser: ChannelProfileUserDto?,
    val subscribeInfo: ChannelProfileSubscribeInfoDto?,
    val userLevel: Int
)
