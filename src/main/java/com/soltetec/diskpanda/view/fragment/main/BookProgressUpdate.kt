/*
 * Writes a reading-progress record into one adapter item and redraws its row, for either preview
 * fragment. The class serves BigScreenFileListPreviewFragment and is reached from BookLookup,
 * which resolves the index first. The extension does the same for FileStageredPreviewFragment.
 * Both create book_progress when it is null and otherwise overwrite it in place.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.BookProgressData
import com.soltetec.diskpanda.model.FilePreviewModel

internal class BookProgressUpdate(private val index: Int, private val fragment: BigScreenFileListPreviewFragment, private val bookProgress: BookProgressData) {
    suspend operator fun invoke() {
        if (index != -1) {
            val itemData = fragment.mAdapter.getItem(index)
            if (itemData.book_progress == null) {
                BookProgress().apply {
                    last_time = System.currentTimeMillis() / 1000
                    // Progress is stored as "chapter,percent,totalChapter", so chapter 3, percent
                    // 40 and totalChapter 12 give "3,40,12"; last_time is in whole seconds.
                    progress = "${bookProgress.chapter},${bookProgress.percent},${bookProgress.totalChapter}"
                }.also { rs ->
                    itemData.book_progress = rs
                }
            } else {
                itemData.book_progress!!.last_time = System.currentTimeMillis() / 1000
                itemData.book_progress!!.progress = "${bookProgress.chapter},${bookProgress.percent},${bookProgress.totalChapter}"
            }
            fragment.mAdapter.notifyItemChanged(index)
        }
    }
}

/**
 * The caller must supply the index; -1 is skipped, and the cast on the next line fails if the item
 * is not a FilePreviewModel.
 */
internal fun FileStageredPreviewFragment.bookProgressUpdate(
    index: Int,
    progress: BookProgressData
) {
    if (index != -1) {
        val attr = mAdapter.getItem(index) as FilePreviewModel
        if (attr.book_progress == null) {
            val bookProgress = BookProgress()
            bookProgress.last_time = System.currentTimeMillis() / 1000
            bookProgress.progress = "${progress.chapter},${progress.percent},${progress.totalChapter}"
            attr.book_progress = bookProgress
        } else {
            attr.book_progress!!.last_time = System.currentTimeMillis() / 1000
            attr.book_progress!!.progress = "${progress.chapter},${progress.percent},${progress.totalChapter}"
        }
        mAdapter.notifyItemChanged(index)
    }
}
