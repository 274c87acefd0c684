package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.BookProgressData
import com.soltetec.diskpanda.model.FilePreviewModel

internal fun applyBookProgress(
    index: Int,
    fragment: FileListPreviewFragment,
    progress: BookProgressData
) {
    // An index of -1 means the file is not listed, so nothing is changed.
    if (index != -1) {
        (accessMAdapter(fragment).getItem(index) as FilePreviewModel).apply {
            if (this.book_progress == null) {
                val prg = BookProgress()
                // The time is in seconds since the epoch.
                prg.last_time = System.currentTimeMillis() / 1000
                // Stored as "chapter,percent,totalChapter". For example, chapter 3, 45 percent, 12
                // chapters gives "3,45,12".
                prg.progress = "${progress.chapter},${progress.percent},${progress.totalChapter}"
                this.book_progress = prg
            } else {
                this.book_progress?.last_time = System.currentTimeMillis() / 1000
                this.book_progress?.progress =
                    "${progress.chapter},${progress.percent},${progress.totalChapter}"
            }
        }
        accessMAdapter(fragment).notifyItemChanged(index)
    }
}
