/*
 * Sets bind_imdb_id on the adapter item whose fid equals the pair's first value.
 */
package com.soltetec.diskpanda.view.fragment.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Pair

suspend fun BigScreenFileListPreviewFragment.bindImdbIdToItem(pair: Pair<String, String>) {
    var index = mAdapter.data.indexOfFirst { it.fid == pair.first }
    // The update and redraw run on the main thread, and no match changes nothing.
    withContext(Dispatchers.Main) {
        if (index != -1) {
            mAdapter.getItem(index).bind_imdb_id = pair.second
            mAdapter.notifyItemChanged(index)
        }
    }
}
