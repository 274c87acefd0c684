/*
 * Fetches the book group list and parses its "group_list" member into BookGroup objects, returning
 * an empty list when the member is missing or cannot be parsed.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.doRequest

suspend fun loadGroupList(): List<BookGroup> {
    val params = Api.getBookGroupList()
    val response = params.doRequest<JsonObject>()
    val json: JsonElement = response["group_list"] ?: return mutableListOf()
    // runCatching swallows parse errors, and the safe cast turns a non-list result into null, but
    // errors raised by doRequest itself still propagate.
    val result = runCatching {
        GSON.fromJson<Any>(
            json.toString(),
            ParameterizedTypeImpl(BookGroup::class.java)
        ) as? List<BookGroup>
    }.getOrNull()
    return result ?: mutableListOf()
}
