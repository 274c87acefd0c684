/*
 * Looks the item up by fid before the switch to the main dispatcher, then clears its bind_imdb_id
 * there; a miss gives -1, which clearBindImdbId ignores.
 */
package com.soltetec.diskpanda.view.fragment.main


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearBindImdbIdByFid(fragment: FileListPreviewFragment, pair: Pair<String, String>) {
    accessMAdapter(fragment).data.indexOfFirst {
        it.fid == pair.first
    }.also {
        withContext(Dispatchers.Main) {
            clearBindImdbId(it, fragment)
        }
    }
}
