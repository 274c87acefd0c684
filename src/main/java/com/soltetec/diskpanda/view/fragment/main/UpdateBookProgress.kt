/*
 * Finds the item whose oss_fid matches the progress and applies it on the main dispatcher; with no
 * match the index is -1 and applyBookProgress does nothing.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BookProgressData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateBookProgress(fragment: FileListPreviewFragment, progress: BookProgressData) {
    accessMAdapter(fragment).data.indexOfFirst {
        it.oss_fid == progress.ossFid
    }.also {
        withContext(Dispatchers.Main) {
            applyBookProgress(it, fragment, progress)
        }
    }
}
