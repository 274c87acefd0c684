/*
 * Contract for suspending, paged remote loads of UserArticle lists. One load takes a uid and a hot
 * value, and the other takes only page and pageSize.
 */
package com.soltetec.diskpanda.compose.data.source.network.channel

import com.soltetec.diskpanda.model.UserArticle

interface ChannelRemoteDataSource {
    suspend fun loadUserArticles(
        uid: String,
        hot: Int,
        page: Int,
        pageSize: Int
    ): List<UserArticle>

    suspend fun loadUpdateArticles(
        page: Int,
        pageSize: Int
    ): List<UserArticle>
}
