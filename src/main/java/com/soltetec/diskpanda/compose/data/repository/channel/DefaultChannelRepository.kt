/*
 * Implements the channel data source by returning a new Pager flow on each call, each configured
 * through getDefaultPagingConfig(15) with a factory that builds a matching paging source.
 */
package com.soltetec.diskpanda.compose.data.repository.channel

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.data.source.network.channel.ChannelRemoteDataSource
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.RecommendArticlesPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.UpdateArticlesPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.UserArticlesPagingSource
import com.soltetec.diskpanda.model.UserArticle
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Single shared instance; the remote data source goes to the update and user sources, not the
 * recommend one.
 */
@Singleton
class DefaultChannelRepository @Inject constructor(
    private val channelRemoteDataSource: ChannelRemoteDataSource
) : ChannelRepository {
    override fun getRecommendArticlesPager(): Flow<PagingData<UserArticle>> {
        // The factory runs on every invalidation, so each refresh gets a fresh source; Paging
        // rejects a reused PagingSource instance.
        return Pager(
            config = getDefaultPagingConfig(15),
            pagingSourceFactory = { RecommendArticlesPagingSource() }
        ).flow
    }

    override fun getUpdateArticlesPager(): Flow<PagingData<UserArticle>> {
        return Pager(
            config = getDefaultPagingConfig(15),
            pagingSourceFactory = { UpdateArticlesPagingSource(channelRemoteDataSource) }
        ).flow
    }
    override fun getUserArticlesPager(uid : String,hot : Int): Flow<PagingData<UserArticle>> {
        // The factory captures uid and hot, so every refreshed source repeats the same query;
        // another user needs a new Pager.
        return Pager(
            config = getDefaultPagingConfig(15),
            pagingSourceFactory = { UserArticlesPagingSource(uid,hot,channelRemoteDataSource) }
        ).flow
    }
}
