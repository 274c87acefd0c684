/*
 * Declares the channel profile operations as suspending calls: loading the header and subscription
 * plans, liking, following, notices, cancelling a subscription and rejoining.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileHeaderEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileSubPlansEntry

interface ChannelProfileRepository {
    suspend fun loadProfileHeader(channelUid: String): ChannelProfileHeaderEntry

    /**
     * The result can be null, so callers must handle a channel with no plan data.
     */
    suspend fun loadSubPlans(channelUid: String): ChannelProfileSubPlansEntry?

    suspend fun setArticleLike(articleId: String, support: Int)

    suspend fun followChannel(channelUid: String)

    suspend fun cancelFollowChannel(channelUid: String)

    suspend fun updateChannelNotice(channelUid: String, enabled: Boolean)

    suspend fun cancelSubscribe(channelUid: String)

    suspend fun rejoinChannel(channelUid: String)
}
