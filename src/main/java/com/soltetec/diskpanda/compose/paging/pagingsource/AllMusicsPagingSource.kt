/*
 * Loads one page of music file previews for a paged list by requesting all music sorted by the
 * given field and direction, then parsing the response's "list" array into FilePreviewModel items.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

class AllMusicsPagingSource(private val sortBy:String, private val sort: String):NoMoreBasePageSource<FilePreviewModel>() {
    override suspend fun loadData(
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        val musics= Api.getAllMusic(sortBy,sort,page,pageSize)
        val jsonObject=musics.doRequest<JsonObject>()
        // Only the items under the "list" key are used; the rest of the response object is
        // ignored.
        val musicsElement: JsonElement =jsonObject.get("list")
        // The array is turned back into JSON text so Gson can parse it again as a typed list.
        val musicsJson=musicsElement.toString()
        // A failed or non-list parse yields an empty list
        val result=runCatching {
            GSON.fromJson<Any>(musicsJson,ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()
        // Any return value of formatData is ignored, and the same list object is returned.
        formatData(result)
        return result
    }
}
