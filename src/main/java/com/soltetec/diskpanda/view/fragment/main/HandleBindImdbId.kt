/*
 * Finds the adapter row whose fid equals the pair's first value, stores the pair's second value in
 * its bind_imdb_id, and redraws that row on the main thread.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileTablePreviewFragment.handleBindImdbId(fidAndImdbId : Pair<String, String>) {

    val objects = mAdapter.data
    // The lookup runs on the caller's dispatcher. An index of -1 means no row matches, and then
    // nothing is changed.
    val index = objects.indexOfFirst { item -> item.fid == fidAndImdbId.first }
    withContext(Dispatchers.Main) {
        if(index != -1) {
            (mAdapter.getItem(index) as FilePreviewModel).bind_imdb_id = (fidAndImdbId.second)
            mAdapter.notifyItemChanged(index)
        }
    }
}
