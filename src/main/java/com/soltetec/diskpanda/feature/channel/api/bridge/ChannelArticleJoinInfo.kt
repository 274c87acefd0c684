/*
 * Pairs a nullable channel user with a subscription level; fetchUserArticleJoinInfo returns it.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import com.soltetec.diskpanda.core.model.ChannelUser

data class ChannelArticleJoinInfo(
    val channelUser: ChannelUser?,
    val subscribeLevel: Int
)
