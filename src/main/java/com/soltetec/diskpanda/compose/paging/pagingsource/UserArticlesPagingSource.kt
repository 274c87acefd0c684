/*
 * Pages one user's articles from the channel remote source, sending the uid and hot value given at
 * construction with each page number and size.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.compose.data.source.network.channel.ChannelRemoteDataSource
import com.soltetec.diskpanda.model.UserArticle

class UserArticlesPagingSource(
    private val uid: String,
    private val hot: Int,
    private val channelRemoteDataSource: ChannelRemoteDataSource
) : BasePageSource<UserArticle>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<UserArticle> {
        return channelRemoteDataSource.loadUserArticles(uid, hot, page, pageSize)
    }
}
