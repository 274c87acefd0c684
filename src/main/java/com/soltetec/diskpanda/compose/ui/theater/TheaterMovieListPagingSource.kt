/*
 * Loads one page of movie lists for paging by fetching the page from the API and parsing the
 * response's "list" array into MovieList items.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.paging.pagingsource.BasePageSource
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

class TheaterMovieListPagingSource : BasePageSource<MovieList>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<MovieList> {
        // The "list" element is turned back into a JSON string so it can be parsed with a list
        // type.
        val json = Api.getMovieList(page, pageSize).doRequest<JsonObject>()
            .get("list").toString()
        // A list that fails to parse is treated as empty
        val list = runCatching {
            // A result that is not a List becomes null.
            GSON.fromJson<Any>(json, ParameterizedTypeImpl(MovieList::class.java)) as? List<MovieList>
        }.getOrNull()
        return list ?: mutableListOf()
    }
}
