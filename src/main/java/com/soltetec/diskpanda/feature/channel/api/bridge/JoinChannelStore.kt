package com.soltetec.diskpanda.feature.channel.api.bridge

import kotlinx.coroutines.flow.SharedFlow

interface JoinChannelStore {
    /**
     * Emits the refreshed channel level each time a renewal changes it.
     */
    val refreshEvent: SharedFlow<Int>
    /**
     * The profile arguments are passed in alongside uid; fallbackLevel is an Int level for when
     * none is loaded.
     */
    suspend fun loadJoinChannelData(
        uid: String,
        username: String,
        avatar: String,
        articleCount: Int,
        followCount: Int,
        fallbackLevel: Int
    ): JoinChannelDataDto

    suspend fun cancelSubscribe(uid: String)

    suspend fun rejoinChannel(uid: String)
}
