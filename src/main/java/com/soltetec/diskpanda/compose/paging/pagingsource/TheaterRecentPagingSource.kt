/*
 * Fetches one page of "recent" theater entries, turns the first response object's "list" field
 * into IMDBInfo objects and adds a progress text to each entry that has usable progress data.
 * Paging is driven by BasePageSource, which supplies page and pageSize.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest
import java.util.ArrayList

class TheaterRecentPagingSource : BasePageSource<IMDBInfo>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<IMDBInfo> {
        val map = Api.getTheater("recent", page, pageSize, MyApplication.deviceLang)
        val data = map.doRequest<List<JsonObject>>()
        // The "list" field is re-serialized to JSON text so Gson can parse it again as a typed
        // list.
        val listJson = data[0].get("list").toString()
        // A parse failure or a non-list result falls back to an empty list
        val list: List<IMDBInfo> = runCatching {
            GSON.fromJson<Any>(listJson, ParameterizedTypeImpl(IMDBInfo::class.java)) as? List<IMDBInfo>
        }.getOrNull() ?: ArrayList()
        for (info in list) {
            val progress = info.movie_progress
            // Entries with no progress or a zero runtime keep progressDesc unset.
            if (progress != null && progress.runtime != 0) {
                // Builds "percent%/duration", where runtime is multiplied by 1000 before
                // formatting.
                info.progressDesc = "${TimeUtils.calPercent(progress.seconds, progress.runtime)}%/" +
                        TimeUtils.stringForTime(progress.runtime * 1000L)
            }
        }
        return list
    }

}
