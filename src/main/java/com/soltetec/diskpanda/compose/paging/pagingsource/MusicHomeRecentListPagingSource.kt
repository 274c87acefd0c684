/*
 * Loads one page of recently opened music files of the given type from the music home API and
 * turns it into preview models with a formatted open time.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.fromJsonList

class MusicHomeRecentListPagingSource(private val type: String) : BasePageSource<FilePreviewModel>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        val json = Api.getMusicHome(type, page, pageSize)
        // doRequest switches to the IO dispatcher and returns the response's data
        val jsonList = json.doRequest<List<JsonObject>>()
        // Only the first element's "list" array is read, so an empty data list throws here.
        val jsonArray = jsonList[0].getAsJsonArray("list")
        // The array is serialized back to text for parsing, and a null parse becomes an empty
        // list.
        val items = GSON.fromJsonList<FilePreviewModel>(GSON.toJson(jsonArray)) ?: ArrayList()
        for (item in items) {
            // Seconds become milliseconds as a Long, for example 90 becomes 90000.
            item.fileTimeFormat = TimeUtils.formatRecentFileTime(MyApplication.context, item.last_open_time * 1000L)
        }
        return items
    }

}
