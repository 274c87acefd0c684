/*
 * Fetches one page of music-home file previews for the given type, takes the "list" array from the
 * first response object, and decodes it into preview models before returning them to the base
 * paging source.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicHomeFileListPagingSource(
    private val type: String,
) : BasePageSource<FilePreviewModel>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        val api = Api.getMusicHome(
            type, page, pageSize
        )
        // The network request runs on the IO dispatcher so the calling coroutine's thread is not
        // blocked.
        val response = withContext(Dispatchers.IO) {
            api.doRequest<List<JsonObject>>()
        }

        // Only the first response object is read; an empty response throws an index exception.
        val jsonArray = response[0].getAsJsonArray("list")

        // The array is serialized back to JSON for decoding; a null array gives an empty list.
        val list: List<FilePreviewModel> = RouteBuilder.decodeList(
            GSON, GSON.toJson(jsonArray), FilePreviewModel::class.java
        )
        // formatData is applied to the decoded items before that same list is returned.
        list.formatData()
        return list
    }
}
