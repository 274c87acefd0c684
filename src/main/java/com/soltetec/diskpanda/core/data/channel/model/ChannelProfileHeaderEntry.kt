/*
 * Channel profile header data; only channelBg must be present, the other parts may be null.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelProfileHeaderEntry(
    val viewerUid: String?,
    val channelBg: String,
    val channelUser: ChannelProfileUserEntry?,
    val subscribeInfo: ChannelProfileSubscribeInfoEntry?
)
