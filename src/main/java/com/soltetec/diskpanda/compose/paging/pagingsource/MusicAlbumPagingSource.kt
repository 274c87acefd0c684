/*
 * Loads one page of music albums for the paging base class. It builds request parameters from the
 * page number and size, runs the request as a JSON object, and parses that object's "list" field
 * into albums.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.ui.music.MusicAlbum
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

class MusicAlbumPagingSource : BasePageSource<MusicAlbum>()  {
    override suspend fun loadData(
        page: Int,
        pageSize: Int
    ): List<MusicAlbum> {
        val params = Api.getMusicAlbumList(page,pageSize)
        val data = params.doRequest<JsonObject>()
        val json = data.get("list").toString()
        // Parse the "list" array; an unparsable payload yields an empty list
        return runCatching {
            // A result that is not a List becomes null and falls back to the empty list.
            GSON.fromJson<Any>(json, ParameterizedTypeImpl(MusicAlbum::class.java)) as? List<MusicAlbum>
        }.getOrNull() ?: ArrayList()
    }
}
