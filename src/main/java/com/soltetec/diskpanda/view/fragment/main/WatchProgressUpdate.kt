/*
 * Writes one watch-progress value into every adapter row whose fid is listed, then refreshes those
 * rows. The rows are changed on the caller's context, and only the change notifications are
 * switched to the main thread.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.core.model.VideoProgress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateWatchProgress(
    pair: Pair<ArrayList<String>, Int>,
    fragment: FileStageredPreviewFragment,
    updatePos: ArrayList<Int>
) {
    // Throws if the fragment has no adapter yet.
    val adapter = fragment.mAdapter!!
    pair.first.forEach { fid ->
        val index = adapter.data.indexOfFirst { it.fid == fid }
        if (index != -1) {
            if (adapter.getItem(index).video_progress == null) {
                val progress = VideoProgress()
                // Epoch seconds, e.g. 1000500 ms becomes 1000.
                progress.last_time = System.currentTimeMillis() / 1000
                progress.over = pair.second
                adapter.getItem(index).video_progress = progress

            } else {
                adapter.getItem(index).video_progress?.apply {
                    over = pair.second
                }
                adapter.getItem(index).video_progress?.apply {
                    last_time = System.currentTimeMillis() / 1000
                }
            }
            // updatePos is appended to, not cleared, so any indices it already held are also
            // notified, and a repeated fid adds its index twice.
            updatePos.add(index)
        }
    }
    withContext(Dispatchers.Main) {
        updatePos.forEach { index ->
            adapter.notifyItemChanged(index)
        }
    }
}
