/*
 * Loads one page of recommended user articles, takes the "article_list" field from the response
 * object, parses it into UserArticle items and fills in their display fields.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest

/**
 * 推荐的用户文章
 */
class RecommendArticlesPagingSource : BasePageSource<UserArticle>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<UserArticle> {
        val params = Api.getRecommendArticles(page, pageSize)
        // doRequest switches to the IO dispatcher and unwraps BaseResponse.data
        val data: JsonObject = params.doRequest<JsonObject>()
        // The field is turned back into JSON text for Gson, and a missing key becomes the text
        // "null", which parses to null and so ends as an empty list.
        return data["article_list"].toString().let {
            val typeToken = ParameterizedTypeImpl(UserArticle::class.java)
            val runCatching = kotlin.runCatching {
                GSON.fromJson<Any?>(it, typeToken) as? List<UserArticle>
            }
            // A parse failure or a non-list result also yields an empty list instead of an
            // exception.
            val thatList: List<UserArticle> = runCatching.getOrNull() ?: arrayListOf()
            for (item in thatList) {
                item.lastTimeFormat = TimeUtils.formatTime4(item.last_time * 1000)
                // Turns each two-character backslash-n sequence in the text into a real line
                // break.
                item.content = item.content?.replace("\\n", "\n")
            }
            return@let thatList
        }
    }
}
