/*
 * Fetches one page of movie genres for the given type and device language, then parses the first
 * response object's list field into MovieGenre items.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.MovieGenre
import com.soltetec.diskpanda.compose.paging.pagingsource.NoMoreBasePageSource
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.toJson

class MovieGenrePagingSource(private val type: String) : NoMoreBasePageSource<MovieGenre>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<MovieGenre> {
        val theater =
            Api.getTheater(type, page, pageSize, MyApplication.deviceLang)
        val data=
            theater.doRequest<List<JsonObject>>()
        // Only the first array element is read, and its list field is turned back into JSON text
        // so Gson can parse it against a typed target.
        val list = (data[0])["list"].toJson()
        // A response that cannot be parsed yields an empty page
        val genres = runCatching {
            // Type erasure means the as? cast only checks for a List, not that its elements are
            // MovieGenre.
            GSON.fromJson<Any>(
                list, ParameterizedTypeImpl(
                    MovieGenre::class.java
                )
            ) as? List<MovieGenre>
        }.getOrNull() ?: mutableListOf()
        return genres
    }
}
