/*
 * Loads one page of an album's tracks for the paging base class by fetching it from the API,
 * parsing its list field into preview models and passing them through formatData.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl

class AlbumMusicsPagingSource(private val albumId: String) : BasePageSource<FilePreviewModel>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        val response = Api.getAlbumMusics(albumId, page, pageSize).doRequest<JsonObject>()
        // Only the list field is kept, and it is turned back into JSON text so Gson can parse it
        // as a typed list.
        val json = response.get("list").toString()
        // A parse failure or a non-list result falls back to an empty list
        val data = runCatching {
            // ParameterizedTypeImpl gives Gson the element type, which the unchecked cast cannot
            // check at run time.
            GSON.fromJson<Any>(json, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()
        // Any return value of formatData is ignored, and the same list is returned.
        formatData(data)
        return data
    }
}
