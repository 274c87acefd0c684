/*
 * Marks video progress on adapter rows. For each file id in pair.first, the matching row's
 * progress gets pair.second as its over value and the current time in seconds, and its index goes
 * into updatePos. Ids with no row are skipped. Afterwards the listed rows are refreshed on the
 * main thread.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.core.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updatePositions(
    fragment: FileTablePreviewFragment,
    pair: Pair<ArrayList<String>, Int>,
    updatePos: ArrayList<Int>
) {
    for (fid in pair.first) {
        // Only the first row with this fid is updated.
        val index = fragment.mAdapter.data.indexOfFirst { it.fid == fid }
        if (index != -1) {
            val model = fragment.mAdapter.getItem(index) as FilePreviewModel
            if (model.video_progress == null) {
                model.video_progress = VideoProgress().apply {
                    // Integer division drops the milliseconds.
                    last_time = System.currentTimeMillis() / 1000
                    over = pair.second
                }
            } else {
                model.video_progress?.over = pair.second
                model.video_progress?.last_time = System.currentTimeMillis() / 1000
            }
            updatePos.add(index)
        }
    }
    // Adapter notifications go on the main thread; updatePos is appended to, so any indices it
    // already held are refreshed too.
    withContext(Dispatchers.Main) {
        updatePos.forEach {
            fragment.mAdapter.notifyItemChanged(it)
        }
    }
}
