/*
 * Immutable value holding a channel user's identifying strings plus article and follow counts.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class JoinChannelUserEntry(
    val uid: String,
    val channelName: String,
    val username: String,
    val avatar: String,
    val articleCount: Int,
    val followCount: Int
)
