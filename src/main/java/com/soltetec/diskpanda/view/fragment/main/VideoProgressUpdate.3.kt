package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateVideoProgress(
    fragment: FileTablePreviewFragment,
    saved: SaveVideoProgress
) {
    val adapter = fragment.mAdapter
    if (adapter != null) {
        // Only the first row with a matching fid is updated; a fid not shown in the list is
        // ignored.
        val indexedValue = fragment.mAdapter.data.withIndex()
            .firstOrNull { it.value.fid == saved.fid }
        if (indexedValue != null) {
            if (indexedValue.value.video_progress != null) {
                indexedValue.value.video_progress!!.runtime = saved.duration
                indexedValue.value.video_progress!!.seconds = saved.progress
                indexedValue.value.video_progress!!.last_time = saved.time
                // The over flag is computed after runtime is overwritten, so it reflects the new
                // duration: runtime 300 gives 1, runtime 500 gives 0.
                indexedValue.value.video_progress!!.over =
                    indexedValue.value.video_progress!!.run { if (runtime < 500) 1 else 0 }
            } else {
                indexedValue.value.video_progress = VideoProgress().apply {
                    runtime = saved.duration
                    seconds = saved.progress
                    last_time = saved.time
                    over = if (runtime < 500) 1 else 0
                }
            }
            // The row's data is changed off the main thread, but the adapter must be notified on
            // Main.
            withContext(Dispatchers.Main) {
                fragment.mAdapter.notifyItemChanged(indexedValue.index)
            }
        }
    }
}
