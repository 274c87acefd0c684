package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.compose.data.source.network.channel.ChannelRemoteDataSource
import com.soltetec.diskpanda.model.UserArticle

/**
 * Pages update articles with no filters, so every source shows the same feed.
 */
class UpdateArticlesPagingSource(
    private val channelRemoteDataSource: ChannelRemoteDataSource
) : BasePageSource<UserArticle>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<UserArticle> {
        return channelRemoteDataSource.loadUpdateArticles(page, pageSize)
    }
}
