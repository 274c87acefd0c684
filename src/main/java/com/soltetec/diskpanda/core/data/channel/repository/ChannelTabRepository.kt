/*
 * Declares the channel tab's data: a suspending load of followed users, three paged article Flows
 * of untyped items, and a like toggle.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.channel.model.ChannelTabFollowUserEntry

import kotlinx.coroutines.flow.Flow

interface ChannelTabRepository {
    suspend fun loadFollowUsers(selectedUid: String?): List<ChannelTabFollowUserEntry>

    fun getRecommendArticlesPager(): Flow<PagingData<Any>>

    fun getUpdateArticlesPager(): Flow<PagingData<Any>>

    fun getUserArticlesPager(channelUid: String): Flow<PagingData<Any>>

    suspend fun toggleArticleLike(articleId: String, liked: Boolean)
}
