/*
 * Finds the row whose fid equals the pair's first value and, on the main thread, stores the pair's
 * second value as its bind_imdb_id and redraws it.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setBindImdbId(fragment: SharedFileActivity.SharedFileListFragment, pair: Pair<String, String>) {
    val position =
        fragment.mAdapter.data.indexOfFirst { it: FilePreviewModel -> it.fid == pair.first }
    withContext(Dispatchers.Main) {
        if (position != -1) {
            fragment.mAdapter.getItem(position).bind_imdb_id = pair.second
            fragment.mAdapter.notifyItemChanged(position)
        }
    }
}
