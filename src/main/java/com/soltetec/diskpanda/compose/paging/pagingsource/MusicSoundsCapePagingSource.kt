/*
 * Fetches one page of music tags of the given type from the music home endpoint and turns the
 * "list" array of the first response object into MusicTag items for the base paging source.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.compose.ui.music.MusicTag
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.doRequest

class MusicSoundsCapePagingSource(
    private val type: String
) : BasePageSource<MusicTag>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<MusicTag> {
        val data = Api.getMusicHome(type, page, pageSize)
        // doRequest runs on the IO dispatcher and returns the response's data list
        val json = data.doRequest<List<JsonObject>>()[0].getAsJsonArray("list")
        // The array is serialized back to a string and parsed with a MutableList<MusicTag> type,
        // and a null parse result becomes an empty list.
        return GSON.fromJson<MutableList<MusicTag>>(GSON.toJson(json), TypeToken.getParameterized(
            MutableList::class.java,
            MusicTag::class.java
        ).type) ?: ArrayList()
    }
}
