/*
 * Loads one page of news items by requesting the given page and size and parsing the response's
 * "news_list" field into a list.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.model.NewsCenter
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

class NewsCenterPageSource: BasePageSource<NewsCenter>() {
    override suspend fun loadData(
        page: Int,
        pageSize: Int
    ): List<NewsCenter> {
        val data = Api.getNews(page, pageSize).doRequest<JsonObject>()
        // If "news_list" is absent, this yields the text "null", which parses to null, so the page
        // comes back empty.
        val json = data.get("news_list").toString()
        // A failed or non-list parse falls back to an empty page
        return runCatching {
            GSON.fromJson<Any?>(json, ParameterizedTypeImpl(NewsCenter::class.java)) as? List<NewsCenter>
        }.getOrNull() ?: arrayListOf()
    }
}
