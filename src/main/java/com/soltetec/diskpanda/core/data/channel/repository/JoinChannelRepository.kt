/*
 * Contract for loading the join-channel data with caller fallbacks and for rejoining or cancelling
 * a channel subscription.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import com.soltetec.diskpanda.core.data.channel.model.JoinChannelDataEntry

interface JoinChannelRepository {
    suspend fun loadJoinChannelData(
        uid: String,
        username: String,
        avatar: String,
        articleCount: Int,
        followCount: Int,
        fallbackLevel: Int,
    ): JoinChannelDataEntry

    suspend fun rejoinChannel(channelUid: String)
    suspend fun cancelSubscribe(channelUid: String)
}
