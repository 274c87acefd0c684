/*
 * Records reading progress on one list row, creating its BookProgress when absent, stamping the
 * time and redrawing the row.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.BookProgressData
import com.soltetec.diskpanda.model.FilePreviewModel

internal fun SharedFileActivity.SharedFileListFragment.updateBookProgress(
    index: Int,
    progress: BookProgressData
) {
    // An index of -1 is ignored.
    if (index != -1) {
        val target = mAdapter.getItem(index) as FilePreviewModel
        if (target.book_progress == null) {
            // last_time holds whole seconds, so 1700000000123 ms becomes 1700000000.
            target.book_progress = BookProgress().also { bp ->
                bp.last_time = System.currentTimeMillis() / 1000
                bp.progress =
                    "${progress.chapter},${progress.percent},${progress.totalChapter}"
            }
        } else {
            target.book_progress!!.last_time = System.currentTimeMillis() / 1000
            // The text is chapter, percent and total chapters joined by commas, so 3, 45 and 20
            // give "3,45,20".
            target.book_progress!!.progress =
                "${progress.chapter},${progress.percent},${progress.totalChapter}"
        }
        mAdapter.notifyItemChanged(index)
    }
}
