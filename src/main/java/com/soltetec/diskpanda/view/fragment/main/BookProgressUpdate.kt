package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.BookProgressData

/**
 * Index -1 means no matching file, so nothing is written.
 */
internal class BookProgressUpdate(private val index: Int, private val fragment: FileListPreviewFragment2, private val bookProgress: BookProgressData) {
    suspend operator fun invoke() {
        if (index != -1) {
            val itemData = fragment.mAdapter.getItem(index)
            if (itemData.book_progress == null) {
                BookProgress().apply {
                    last_time = System.currentTimeMillis() / 1000
                    // Progress is stored as "chapter,percent,totalChapter", for example "3,40,12".
                    progress = "${bookProgress.chapter},${bookProgress.percent},${bookProgress.totalChapter}"
                }.also { rs ->
                    itemData.book_progress = rs
                }
            } else {
                // The null check above makes these assertions hold on this branch.
                itemData.book_progress!!.last_time = System.currentTimeMillis() / 1000
                itemData.book_progress!!.progress = "${bookProgress.chapter},${bookProgress.percent},${bookProgress.totalChapter}"
            }
            // Redraws only this row so its progress display updates.
            fragment.mAdapter.notifyItemChanged(index)
        }
    }
}
