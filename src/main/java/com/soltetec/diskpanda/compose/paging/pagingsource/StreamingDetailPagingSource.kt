/*
 * Fetches one page of movies for a streaming detail id from the API and parses the response's
 * "list" field with Gson into MovieList items, returned through the loadData override of
 * BasePageSource.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

class StreamingDetailPagingSource(
    private val id: String
) : BasePageSource<MovieList>() {
    override suspend fun loadData(page: Int, pageSize: Int): MutableList<MovieList> {
        val params = Api.getStreamingDetail(id, page, pageSize)
        val data = params.doRequest<JsonObject>()
        // A response without a "list" key yields an empty page instead of an error.
        val listElement: JsonElement = data["list"] ?: return ArrayList()
        // The element is turned back into JSON text so Gson can parse it with the parameterized
        // type below.
        val listJson = listElement.toString()
        // A parse failure or a non-list result falls back to an empty list
        return runCatching {
            GSON.fromJson<Any?>(
                listJson,
                ParameterizedTypeImpl(MovieList::class.java)
            ) as? MutableList<MovieList>
        }.getOrNull() ?: ArrayList()
    }
}
