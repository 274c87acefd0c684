/*
 * Fetches one page of favorite music from Api, takes the "list" field of the JSON reply and parses
 * it with GSON into FilePreviewModel items for BasePageSource.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

class MusicFavoritePagingSource :
    BasePageSource<FilePreviewModel>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        val data = Api.getFavoriteMusic(page, pageSize).doRequest<JsonObject>()
        val element: JsonElement? = data["list"]
        // When "list" is missing, element is null and json becomes the text "null", which parses
        // to null and so gives an empty page.
        val json = element.toString()
        // Unparseable or non-list payloads yield an empty page
        return runCatching {
            // The as? cast returns null instead of throwing when the result isn't a List.
            GSON.fromJson<Any>(json, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()
    }
}
