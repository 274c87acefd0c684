/*
 * Clears bind_imdb_id on one adapter item and redraws it. The internal form takes an index it is
 * given, while the extension looks the item up by fid.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun clearBindImdbId(index: Int, fragment: FileListPreviewFragment) {
    if (index != -1) {
        accessMAdapter(fragment).getItem(index).bind_imdb_id = null
        accessMAdapter(fragment).notifyItemChanged(index)
    }
}

suspend fun FileThumbNoFileNamePreviewFragment.clearBindImdbId(fidPair: Pair<String,String?>){

    val items = mAdapter.data
    // Only the pair's first value is used, and the lookup runs before the switch to the main
    // dispatcher.
    val index = items.indexOfFirst { it.fid == fidPair.first }
    withContext(Dispatchers.Main){
        if (index != -1){
            (mAdapter.getItem(index) as FilePreviewModel).bind_imdb_id = null
            mAdapter.notifyItemChanged(index)
        }
    }

}
