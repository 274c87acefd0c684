/*
 * Copies a saved playback position into the video_progress of the row with the same fid, then
 * redraws that row on the main thread. If no row matches, nothing happens.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FileListPreviewFragment.updateVideoProgress(progress: SaveVideoProgress) {
    mAdapter?.let {
        // withIndex keeps each row's position so that the row can later be redrawn by index.
        it.data.withIndex().firstOrNull { item ->
            item.value.fid == progress.fid
        }?.also { item ->
            if (item.value.video_progress != null) {
                // An existing VideoProgress is changed in place rather than replaced.
                item.value.video_progress!!.run {
                    runtime = progress.duration
                    seconds = progress.progress
                    last_time = progress.time
                    // over is 1 when runtime is below 500: a duration of 300 gives 1, and 500
                    // gives 0.
                    over = if (runtime < 500) {
                        1
                    } else {
                        0
                    }
                }
            } else {
                // With no progress yet, a new object is built with the same fields and the same
                // over rule.
                item.value.video_progress = VideoProgress().apply {
                    runtime = progress.duration
                    seconds = progress.progress
                    last_time = progress.time
                    over = if (runtime < 500) {
                        1
                    } else {
                        0
                    }
                }
            }
            // Only the redraw moves to Main, and the field updates above run on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                notifyItemChangedAt(item)
            }
        }
    }
}
