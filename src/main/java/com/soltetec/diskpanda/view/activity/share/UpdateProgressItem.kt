/*
 * Hands the fragment's updateBookProgress the position of the row whose oss_fid equals the
 * progress's ossFid.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.model.BookProgressData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateProgressItem(fragment: SharedFileActivity.SharedFileListFragment, progress: BookProgressData) {
    val position = fragment.mAdapter.data.indexOfFirst {
        it.oss_fid == progress.ossFid
    }
    // The row search runs on the caller's dispatcher, and only the UI update moves to Main.
    withContext(Dispatchers.Main) {
        fragment.updateBookProgress(position, progress)
    }
}
