/*
 * Contract for the channel data source: each method exposes a paged Flow of UserArticle, and the
 * user variant is scoped by a uid and a hot value.
 */
package com.soltetec.diskpanda.compose.data.repository.channel

import androidx.paging.PagingData
import com.soltetec.diskpanda.model.UserArticle
import kotlinx.coroutines.flow.Flow

/**
 * 频道数据源
 */
interface ChannelRepository {
    fun getRecommendArticlesPager(): Flow<PagingData<UserArticle>>

    fun getUpdateArticlesPager():  Flow<PagingData<UserArticle>>

    fun getUserArticlesPager(uid : String,hot : Int): Flow<PagingData<UserArticle>>
}
