/*
 * Supplies pages of collected movie lists to the shared paging base class by requesting one page
 * from the API and parsing the response's "list" field into MovieList objects.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.paging.pagingsource.BasePageSource
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl

class CollectMovieListPagingSource : BasePageSource<MovieList>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<MovieList> {
        // The whole body is read as a generic JSON object, so only its "list" field needs a fixed
        // shape.
        val body = Api.getCollectMovieList(page, pageSize).doRequest<JsonObject>()
        val listElement = body.get("list")
        val listJson = RouteBuilder.toJsonText(listElement, "get(...)", listElement)
        // Anything that fails to parse or isn't a list falls back to an empty list
        return runCatching<List<MovieList>?> {
            // The as? check only confirms the parsed value is a List, because element types are
            // erased at runtime.
            GSON.fromJson<Any>(listJson, ParameterizedTypeImpl(MovieList::class.java)) as? List<MovieList>
        }.getOrNull() ?: ArrayList()
    }
}
