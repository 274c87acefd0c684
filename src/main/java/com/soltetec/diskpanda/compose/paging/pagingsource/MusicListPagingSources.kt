/*
 * Fetches one page of music lists from the server and converts the response's "list" field into
 * MusicList objects for the BasePageSource paging base class.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.ui.music.MusicList
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

class MusicListPagingSources() : BasePageSource<MusicList>() {

    override suspend fun loadData(page: Int,pageSize: Int): List<MusicList> {
        val json = Api.getMusicListList(page,pageSize).doRequest<JsonObject>()
        // The "list" element is turned back into JSON text so Gson can parse it again as a typed
        // list.
        val listJson = json.get("list").toString()
        // A malformed list yields an empty page instead of an error
        val list = runCatching {
            // If the parsed result is not a List, the safe cast gives null and the page comes back
            // empty.
            GSON.fromJson<Any>(listJson, ParameterizedTypeImpl(MusicList::class.java)) as? List<MusicList>
        }.getOrNull()
        return list ?: ArrayList()
    }

}
