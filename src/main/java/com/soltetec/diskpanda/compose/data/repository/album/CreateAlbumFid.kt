/*
 * Creates an album from a cover fid, name and description by running albumListDoRequest on the IO
 * dispatcher, then returns the response map's "fid" entry, or an empty string when it is missing
 * or null.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createAlbumFid(coverFid: String, name: String, desc: String): String {
    val params = Api.createAlbum(coverFid, name, desc)
    val result = withContext(Dispatchers.IO) {
        albumListDoRequest(
            params
        )
    }

    @Suppress("UNCHECKED_CAST")
    return (result as java.util.HashMap<String, Any?>)["fid"] as String? ?: ""
}
