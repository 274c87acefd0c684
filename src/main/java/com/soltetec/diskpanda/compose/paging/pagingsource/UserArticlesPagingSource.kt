package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.compose.data.source.network.channel.ChannelRemoteDataSource

/**
 * Pages one user's articles; uid and hot are fixed per source, so switching user or mode needs a
 * new source.
 */
class UserArticlesPagingSource(
    private val uid: String,
    private val hot: Int,
    private val channelRemoteDataSource: ChannelRemoteDataSource
) : BasePageSource<Any>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<Any> {
        return channelRemoteDataSource.loadUserArticles(uid, hot, page, pageSize)
    }
}
