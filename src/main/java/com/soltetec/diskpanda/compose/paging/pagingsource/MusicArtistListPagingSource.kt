/*
 * Fetches one page of music artists for a given type and converts the "list" array of the first
 * response object into artist objects.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.compose.ui.music.MusicArtist
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON

class MusicArtistListPagingSource(
    private val type: String
) : NoMoreBasePageSource<MusicArtist>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<MusicArtist> {
        // Only the first object in the response is read, so the response must contain at least one
        // element.
        val result = Api.getMusicHome(type, page, pageSize).doRequest<List<JsonObject>>()
        val data = result[0].getAsJsonArray("list")
        // The "list" array is serialized back to JSON and parsed as a list of artists
        val list = GSON.fromJson<Any>(
            GSON.toJson(data),
            TypeToken.getParameterized(List::class.java, MusicArtist::class.java).type
        ) as? List<MusicArtist>
        // If parsing yields null or the cast fails, an empty page is returned instead.
        return list ?: mutableListOf()
    }
}
