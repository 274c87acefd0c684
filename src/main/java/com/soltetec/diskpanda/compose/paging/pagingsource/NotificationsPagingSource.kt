/*
 * Loads one page of notices of the given type through the API, then deserializes the response's
 * "list" element with Gson into ShareFileNotice objects.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.ShareFileNotice
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

class NotificationsPagingSource(private val type: String) : BasePageSource<ShareFileNotice>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<ShareFileNotice> {
        val packet = Api.getNotificationsList(type, page, pageSize)
        val data = packet.doRequest<JsonObject>()
        val listElement: JsonElement? = data.get("list")
        // Kotlin's toString on a null element gives the text "null", so a missing "list" key still
        // reaches the parser below.
        val list = listElement.toString()
        // Unparseable or non-list payloads fall back to an empty page
        val notices = try {
            GSON.fromJson<Any>(list, ParameterizedTypeImpl(ShareFileNotice::class.java)) as? List<ShareFileNotice>
        } catch (e: Throwable) {
            null
        }
        // The "as?" cast also gives null when Gson returns something that is not a List.
        return notices ?: arrayListOf()
    }
}
