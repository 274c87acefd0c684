/*
 * Clears bind_imdb_id on the adapter row whose fid equals the pair's first value and redraws that
 * row on the main thread. The pair's second value is never read.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileTablePreviewFragment.handleClearBindImdbId(fidAndImdbId : Pair<String, String>) {
    val objects = mAdapter.data
    val index = objects.indexOfFirst { item -> item.fid == fidAndImdbId.first }
    withContext(Dispatchers.Main) {
        // If no row matches, the index is -1 and the adapter is left untouched.
        if(index != -1) {
            (mAdapter.getItem(index) as FilePreviewModel).bind_imdb_id = null
            mAdapter.notifyItemChanged(index)
        }
    }
}
