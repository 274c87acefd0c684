/*
 * Loads channel articles over the network for the channel repository: one user's article list, and
 * a feed of recent articles from followed channels. Both calls go through Api request builders and
 * doRequest, then turn the parsed reply into a plain list.
 */
package com.soltetec.diskpanda.compose.data.source.network.channel

import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 频道文章 - 远程数据源实现
 */
@Singleton
class DefaultChannelRemoteDataSource @Inject constructor() : ChannelRemoteDataSource {

    override suspend fun loadUserArticles(
        uid: String,
        hot: Int,
        page: Int,
        pageSize: Int
    ): List<UserArticle> {
        // Arguments go to Api in the order uid, page, pageSize, hot, which differs from the order
        // of this method's parameters; a missing article_list becomes an empty list.
        return Api.getUserArticleList(uid, page, pageSize, hot)
            .doRequest<UserArticleResponse>().article_list.orEmpty()
    }

    override suspend fun loadUpdateArticles(
        page: Int,
        pageSize: Int
    ): List<UserArticle> {
        val json = Api.getFollowRecent(page, pageSize).doRequest<JsonObject>()
        // The "list" field is written back to JSON text and parsed as a list of FollowUser; for
        // example, three users of whom one has no articles give two results below.
        val users: List<FollowUser> = GSON.fromJson(
            json.get("list").toString(),
            ParameterizedTypeImpl(FollowUser::class.java)
        )
        // Only the latest article of each followed channel is listed, tagged with its channel.
        return users.mapNotNull { user ->
            user.article_list?.firstOrNull()?.also { it.followUser = user }
        }
    }
}
