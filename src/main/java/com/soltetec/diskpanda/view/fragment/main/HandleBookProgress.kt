/*
 * Records book progress on the adapter row whose oss_fid matches the message. On the main thread
 * it either creates that row's book_progress or updates it, then redraws the row.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.BookProgressData
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileTablePreviewFragment.handleBookProgress(
    message: BookProgressData
) {
    val objects = mAdapter.data
    // Rows are matched by oss_fid, not by fid. If no row matches, the index is -1 and the adapter
    // is left untouched.
    val index = objects.indexOfFirst { item -> item.oss_fid == message.ossFid }
    withContext(Dispatchers.Main) {
            if (index != -1) {
                // A row without progress gets a new BookProgress. Otherwise the existing object is
                // changed in place.
                if ((mAdapter.getItem(index) as FilePreviewModel).book_progress == null) {
                    val bookProgressTmp = BookProgress()
                    // The time is kept in whole seconds, so 1700000000123 ms becomes 1700000000.
                    bookProgressTmp.last_time = System.currentTimeMillis() / 1000
                    // Progress is stored as one comma-joined string: chapter 3, percent 45 and
                    // total 20 give "3,45,20".
                    bookProgressTmp.progress =
                        "${message.chapter},${message.percent},${message.totalChapter}"
                    (mAdapter.getItem(index) as FilePreviewModel).book_progress = bookProgressTmp
                } else {
                    (mAdapter.getItem(index) as FilePreviewModel).book_progress!!.last_time =
                        System.currentTimeMillis() / 1000
                    (mAdapter.getItem(index) as FilePreviewModel).book_progress!!.progress =
                        "${message.chapter},${message.percent},${message.totalChapter}"
                }
                mAdapter.notifyItemChanged(index)
            }
        }
    }
