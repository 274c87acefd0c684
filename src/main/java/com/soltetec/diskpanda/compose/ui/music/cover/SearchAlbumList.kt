/*
 * Builds album search parameters from a title and artist, runs the request on the IO dispatcher,
 * and parses the response's "list" field into MusicAlbum objects.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.soltetec.diskpanda.compose.ui.music.MusicAlbum
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchAlbumList(
    title: String,
    artist: String,
): List<MusicAlbum> {
    val map = Api.searchAlbum(title, artist)
    val jsonObject = withContext(Dispatchers.IO) {
        searchAlbumRequest(map)
    }
    val list = jsonObject["list"]
    // A parse failure or a null result gives an empty list; a missing "list" key turns into the
    // string "null", which Gson parses to null.
    return try {
        GSON.fromJson<List<MusicAlbum>>(
            list.toString(),
            ParameterizedTypeImpl(MusicAlbum::class.java)
        ) ?: ArrayList()

    } catch (e: Throwable) {
        ArrayList()
    }
}
