/*
 * Applies a saved playback update to the row whose fid matches. Runtime, seconds and last_time are
 * copied from duration, progress and time, with a VideoProgress created first if absent. The row
 * is then written back through setData on the main thread. A missing adapter or fid leaves the
 * list unchanged.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.core.model.VideoProgress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SharedFileActivity.SharedFileListFragment.saveVideoProgressUpdate(
    data: SaveVideoProgress
) {
    mAdapter?.let { adapter ->
        adapter.data.withIndex().firstOrNull {
            it.value.fid == data.fid
        }.let {
            if (it == null) return
            if (it.value.video_progress != null) {
                it.value.video_progress?.runtime = data.duration
                it.value.video_progress?.seconds = data.progress
                it.value.video_progress?.last_time = data.time
                // over becomes 1 when runtime is under 500, so runtime 300 gives 1 and runtime 600
                // gives 0.
                it.value.video_progress?.over = if (it.value.video_progress!!.runtime < 500) {
                    1
                } else 0
            } else {
                it.value.video_progress = VideoProgress()
                it.value.video_progress?.runtime = data.duration
                it.value.video_progress?.seconds = data.progress
                it.value.video_progress?.last_time = data.time
                it.value.video_progress?.over = if (it.value.video_progress!!.runtime < 500) {
                    1
                } else 0
            }
            withContext(Dispatchers.Main) {
                adapter.setData(it.index, it.value)
            }
        }

    }

}
