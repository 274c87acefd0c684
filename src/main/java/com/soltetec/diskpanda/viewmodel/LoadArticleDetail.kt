/*
 * Loads three groups of up to six articles for the article detail screen: the next articles, the
 * author's recent channel articles, and articles related by search. The requests run one after
 * another. The view model state is replaced only after all three have finished.
 */
package com.soltetec.diskpanda.viewmodel

import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.coroutine.doRequest
import kotlinx.coroutines.flow.update

suspend fun ArticleDetailViewModel.loadArticleDetail(
    articleId: String,
    uid: String,
    keyword: String
) {
    // article_list is turned back into JSON text and parsed. If parsing fails, or the result is
    // not a list, the group becomes empty.
    val relatedArticleGroup = Api.getNextArticle(articleId, 6).doRequest<JsonObject>().get("article_list").toString().let { json ->
        runCatching {
            GSON.fromJson<Any?>(json, ParameterizedTypeImpl(UserArticle::class.java)) as? List<UserArticle>
        }.getOrNull()
    } ?: ArrayList()

    val userArticleResponse = Api.getUserArticleList(uid, 1, 6, "week").doRequest<UserArticleResponse>()
    // The channel owner's details appear once in the response, so they are copied onto every
    // article.
    val channelArticleGroup = userArticleResponse
        .article_list?.onEach { article ->
            article.apply {
                subscribe_info = userArticleResponse.subscribe_info
                username = userArticleResponse.channel_user?.username
                channel_name = userArticleResponse.channel_user?.channel_name
                avatar = userArticleResponse.channel_user?.avatar
                // last_time is in seconds and is multiplied by 1000 for milliseconds, so 60
                // becomes 60000.
                lastTimeFormat = TimeUtils.formatTime4(last_time * 1000)
            }
        } ?: emptyList()

    val searchRelatedGroup = Api.searchRelatedArticle(
        articleId,
        0,
        keyword,
        uid,
        1,
        6
    ).doRequest<JsonObject>().get("article_list").toString().let { json ->
        runCatching {
            GSON.fromJson<Any?>(json, ParameterizedTypeImpl(UserArticle::class.java)) as? List<UserArticle>
        }.getOrNull()
    }?.onEach { it.lastTimeFormat = TimeUtils.formatTime4(it.last_time * 1000) }
        ?: ArrayList<UserArticle>()

    // A single update lets observers see all three groups together.
    _uiState.update {
        ArticleDetailState(relatedArticleGroup, channelArticleGroup, searchRelatedGroup)
    }
}
