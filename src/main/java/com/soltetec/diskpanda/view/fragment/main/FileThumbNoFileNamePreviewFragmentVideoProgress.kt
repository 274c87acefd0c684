/*
 * Copies a saved playback position into the first adapter row with the same fid, creating a
 * VideoProgress when the row has none, then redraws that row on the main thread; a fid not in the
 * list changes nothing.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.core.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FileThumbNoFileNamePreviewFragment.updateVideoProgress(
    saveVideoProgress: SaveVideoProgress
) {
    mAdapter?.let { adapter ->
        val index = adapter.data.withIndex().find {
            it.value.fid == saveVideoProgress.fid
        }?.index

        if (index != null) {
            adapter.data[index].video_progress?.let {
                it.runtime = saveVideoProgress.duration
                it.seconds = saveVideoProgress.progress
                it.last_time = saveVideoProgress.time
                // over depends on runtime alone: a duration of 300 gives 1, while 500 or 600 gives
                // 0; the seconds watched are not compared.
                if (it.runtime < 500) {
                    it.over = 1
                } else {
                    it.over = 0
                }
            } ?: run {
                val videoProgress = VideoProgress()
                videoProgress.runtime = saveVideoProgress.duration
                videoProgress.seconds = saveVideoProgress.progress
                videoProgress.last_time = saveVideoProgress.time
                if (videoProgress.runtime < 500) {
                    videoProgress.over = 1
                } else {
                    videoProgress.over = 0
                }
                adapter.data[index].video_progress = videoProgress
            }

            // Only the notification switches to Main; the row itself is edited on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                adapter.notifyItemChanged(index)
            }
        }
    }
}
