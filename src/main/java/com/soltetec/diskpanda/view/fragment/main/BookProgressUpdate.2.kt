package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.BookProgressData
import com.soltetec.diskpanda.model.FilePreviewModel

internal fun FileStageredPreviewFragment.bookProgressUpdate(
    index: Int,
    progress: BookProgressData
) {
    // -1 means no item with this oss_fid is shown, so nothing changes.
    if (index != -1) {
        val attr = mAdapter.getItem(index) as FilePreviewModel
        // Creates the progress object when absent so both branches write the same fields.
        if (attr.book_progress == null) {
            val bookProgress = BookProgress()
            // last_time is in seconds, e.g. 1700000000123 ms becomes 1700000000.
            bookProgress.last_time = System.currentTimeMillis() / 1000
            // Stored as "chapter,percent,totalChapter", e.g. "3,45,12"; readers depend on this
            // order.
            bookProgress.progress = "${progress.chapter},${progress.percent},${progress.totalChapter}"
            attr.book_progress = bookProgress
        } else {
            attr.book_progress!!.last_time = System.currentTimeMillis() / 1000
            attr.book_progress!!.progress = "${progress.chapter},${progress.percent},${progress.totalChapter}"
        }
        mAdapter.notifyItemChanged(index)
    }
}
