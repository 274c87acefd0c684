/*
 * Finds the list row whose fid equals the pair's first value, clears its bind_imdb_id and redraws
 * that row on the main thread.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearBindImdbId(fragment: SharedFileActivity.SharedFileListFragment, pair: Pair<String, String>) {
    val position =
        fragment.mAdapter.data.indexOfFirst { it: FilePreviewModel -> it.fid == pair.first }
    withContext(Dispatchers.Main) {
        // indexOfFirst gives -1 when no fid matches, and then nothing changes.
        if (position != -1) {
            fragment.mAdapter.getItem(position).bind_imdb_id = null
            fragment.mAdapter.notifyItemChanged(position)
        }
    }
}
