package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.compose.data.source.network.channel.ChannelRemoteDataSource

/**
 * Pages update articles as untyped items with no filters, so every source shows the same feed.
 */
class UpdateArticlesPagingSource(
    private val channelRemoteDataSource: ChannelRemoteDataSource
) : BasePageSource<Any>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<Any> {
        return channelRemoteDataSource.loadUpdateArticles(page, pageSize)
    }
}
