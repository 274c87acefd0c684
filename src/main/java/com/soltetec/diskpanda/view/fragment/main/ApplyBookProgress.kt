/*
 * Writes reading progress onto the matching item of a fragment's adapter and redraws that row.
 * Both functions store chapter, percent and total chapter as one comma-joined string with a
 * timestamp in whole seconds, and create a BookProgress when the item has none.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.BookProgressData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun applyBookProgress(
    index: Int,
    fragment: FileListPreviewFragment,
    progress: BookProgressData
) {
    // An index of -1 means no item matched, so nothing is changed or redrawn.
    if (index != -1) {
        accessMAdapter(fragment).getItem(index).apply {
            if (this.book_progress == null) {
                val prg = BookProgress()
                // Whole seconds, so 1700000000123 ms becomes 1700000000.
                prg.last_time = System.currentTimeMillis() / 1000
                // Chapter 3 at percent 42 of 10 chapters gives "3,42,10".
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

suspend fun FileThumbNoFileNamePreviewFragment.applyBookProgress(bookProgressData: BookProgressData){

    val items = mAdapter.data
    // The item is matched on oss_fid, and the search runs in the caller's context; only the edit
    // and the redraw switch to the main dispatcher.
    val index = items.indexOfFirst { it.oss_fid == bookProgressData.ossFid }
    withContext(Dispatchers.Main){

        if (index != -1){
            val fm = mAdapter.getItem(index)
            if (fm.book_progress == null){
                val bp = BookProgress()
                bp.last_time = System.currentTimeMillis() / 1000
                bp.progress = "${bookProgressData.chapter},${bookProgressData.percent},${bookProgressData.totalChapter}"
                fm.book_progress = bp
            } else {
                fm.book_progress!!.last_time = System.currentTimeMillis() / 1000
                fm.book_progress!!.progress = "${bookProgressData.chapter},${bookProgressData.percent},${bookProgressData.totalChapter}"
            }
            mAdapter.notifyItemChanged(index)
        }

    }

}
