/*
 * Immutable snapshot of a channel user's identity plus article and follow counts.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class JoinChannelUserDto(
    val uid: String,
    val channelName: String,
    val username: String,
    val avatar: String,
    val articleCount: Int,
    val followCount: Int,
)
