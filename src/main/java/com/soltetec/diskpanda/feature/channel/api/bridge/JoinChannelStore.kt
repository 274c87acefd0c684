package com.soltetec.diskpanda.feature.channel.api.bridge

import kotlinx.coroutines.flow.m2_2

interface JoinChannelStore {
    /**
     * Flow type m2_2 is used with a star projection, so emitted values carry no data for callers
     * here.
     */
    val refreshEvent: m2_2<*>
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
