/*
 * Loads an album by id: fetches its page, extracts the "album" entry on the IO dispatcher, and
 * maps that entry to an Album with Gson.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAlbumDetail(id: Long): Album {
    val html = Api.getAlbumDetail(id)
    return withContext(Dispatchers.IO) {
        requestAlbumDetail(html)
    }.run {
        val album = get("album")
        val json = album.toString()
        runCatching {
            // Parse failures become null, and the trailing !! turns that null into a
            // NullPointerException for the caller.
            GSON.fromJson<Album>(json, object : TypeToken<Album>() {}.type) as? Album
        }.getOrNull()
    }!!
}
