/*
 * Loads one page of media search results as IMDBInfo objects. Api.searchMedia builds the request
 * parameters, the request runs on the IO dispatcher, and the "list" field is parsed with Gson.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.netRequestApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHomeMedias(
    type: Int,
    page: Int,
    pageSize: Int,
    sort: String,
    year: String,
    country: String,
    genre: String,
    rating: String
): List<IMDBInfo> {
    // The fourth argument is always passed as an empty string.
    val map = Api.searchMedia(type, page, pageSize, "", sort, year, country, genre, rating)
    val jsonObject: JsonObject = withContext(Dispatchers.IO) {
        map.netRequestApi<JsonObject>(this)
    }

    // A missing "list" becomes the text "null", which Gson parses to null, so the result is an
    // empty list.
    val json = jsonObject.get("list")?.toString() ?: "null"
    // Only parsing failures fall back to an empty list; request failures propagate
    return runCatching {
        // A parsed value that is not a List fails the as? cast and also yields an empty list.
        GSON.fromJson<Any>(json, ParameterizedTypeImpl(IMDBInfo::class.java)) as? List<IMDBInfo>
    }.getOrNull() ?: ArrayList()
}
