/*
 * Fetches the book group list on the IO dispatcher and parses its "group_list" field into
 * BookGroup items; page and pageSize are ignored, so each load requests the same list.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookGroupPagingSource : NoMoreBasePageSource<BookGroup>(){

    override suspend fun loadData(page: Int, pageSize: Int): List<BookGroup> {

        val result = withContext(Dispatchers.IO) {
           Api.getBookGroupList().doRequest<JsonObject>()
        }
        // A missing field gives null, which serializes as "null" and parses to null, so the result
        // is an empty list; parse errors also yield empty.
        val element: JsonElement? = result.get("group_list")
        return element.toString().runCatching {  GSON.fromJson<Any>(
            this,
            ParameterizedTypeImpl(BookGroup::class.java)
        ) as? List<BookGroup> }.getOrNull() ?: ArrayList()

    }
}
