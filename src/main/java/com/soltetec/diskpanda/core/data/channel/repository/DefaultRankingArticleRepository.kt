/*
 * Exposes a channel's ranking articles as a paged Flow, backed by RankingArticlePagingSource over
 * the network data source.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.channel.paging.RankingArticlePagingSource
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultRankingArticleRepository @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource,
) : RankingArticleRepository {

    private companion object {
        /**
         * Used as both the initial and the later page size.
         */
        private const val DEFAULT_PAGE_SIZE = 15
    }

    /**
     * Pager calls the factory for each new generation, so every invalidation gets a fresh source
     * bound to channelUid. The next page is requested once the reader is within 7 items of the
     * loaded end.
     */
    override fun getRankingArticles(channelUid: String): Flow<PagingData<Any>> =
        Pager(
            config = PagingConfig(
                pageSize = DEFAULT_PAGE_SIZE,
                prefetchDistance = 7,
                initialLoadSize = DEFAULT_PAGE_SIZE,
            ),
            pagingSourceFactory = {
                RankingArticlePagingSource(
                    channelNetworkDataSource = channelNetworkDataSource,
                    channelUid = channelUid
                )
            }
        ).flow
}
