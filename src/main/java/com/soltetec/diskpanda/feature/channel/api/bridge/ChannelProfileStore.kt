/*
 * Declares the outbound port the channel store depends on. It loads the header, paged articles and
 * subscription plans, and formats display text. It also performs follow, notice, like and
 * subscription actions, while refresh signals arrive as a Flow for the caller to collect.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 频道域 BizStore 所需的最小出站端口。
 */
interface ChannelProfileStore {

    fun getCurrentUid(): String
    suspend fun loadProfileHeader(channelUid: String): ChannelProfileHeaderDto
    /**
     * Articles come as a Flow of PagingData, which the Paging library loads page by page.
     */
    fun getProfileArticles(channelUid: String): Flow<PagingData<ChannelProfileArticleItem>>
    fun observeProfileRefreshSignals(): Flow<Unit>

    fun formatArticleTimeLabel(millis: Long): String
    fun formatExpiredOnTime(millis: Long): String
    fun formatNextRechargeTime(millis: Long): String
    fun formatCount(count: Int): String

    suspend fun loadSubPlans(channelUid: String): ChannelProfileSubPlansDto
    /**
     * Takes the current support status and count and returns a Pair of two Ints.
     */
    suspend fun toggleArticleLike(
        articleId: String,
        currentSupportStatus: Int,
        currentSupport: Int
    ): Pair<Int, Int>
    suspend fun updateChannelNotice(channelUid: String, enabled: Boolean)
    suspend fun followChannel(channelUid: String)
    suspend fun cancelFollowChannel(channelUid: String)
    suspend fun rejoinChannel(channelUid: String)
    suspend fun cancelSubscribe(channelUid: String)
}
