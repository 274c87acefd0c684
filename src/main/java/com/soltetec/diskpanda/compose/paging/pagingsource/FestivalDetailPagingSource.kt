/*
 * Loads one page of movies for the festival with the given id: the detail request's "list" field
 * is re-serialized as JSON and parsed into MovieList items, and a failed parse yields an empty
 * list.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

/**
 * @Description：节日详情分页数据源
 */
class FestivalDetailPagingSource(private val id: String) : BasePageSource<MovieList>() {
    override suspend fun loadData(
        page: Int,
        pageSize: Int
    ): List<MovieList> {
        val response = Api.getFestivalDetail(id, page, pageSize).doRequest<JsonObject>()
        val jsonString = response.get("list").toString()

        // 解析失败或结果不是列表时返回空列表
        return runCatching {
            // The parsed value is only safe-cast, so a result that is not a List also falls back
            // to the empty list.
            GSON.fromJson<Any>(jsonString, ParameterizedTypeImpl(MovieList::class.java)) as? List<MovieList>
        }.getOrNull() ?: ArrayList()
    }
}
