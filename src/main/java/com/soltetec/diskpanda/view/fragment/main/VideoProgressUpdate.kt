package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets the same watched value, pair.second, on every listed file and collects their adapter
 * positions into updatePos for one refresh.
 */
private class VideoProgressUpdate(private val pair: Pair<ArrayList<String>, Int>, private val fragment: FileListPreviewFragment2, private val updatePos: ArrayList<Int>) {
    suspend operator fun invoke() {
        pair.first.forEach {
            val index = fragment.mAdapter.data.indexOfFirst { data ->
                data.fid == it
            }
            if (index != -1) {
                val itemData = fragment.mAdapter.getItem(index)
                if (itemData.video_progress == null) {
                    VideoProgress().apply {
                        // Timestamp is in whole seconds, not milliseconds.
                        last_time = System.currentTimeMillis() / 1000
                        over = pair.second
                    }.also { rs ->
                        itemData.video_progress = rs
                    }
                } else {
                    itemData.video_progress?.over = pair.second
                    itemData.video_progress?.last_time = System.currentTimeMillis() / 1000
                }
                // Only files found in the current list are recorded; unknown fids are skipped
                // silently.
                updatePos.add(index)
            }
        }

        // Row refresh touches views, so it must run on the main thread.
        withContext(Dispatchers.Main) {
            videoProgressRefresh(updatePos, fragment)
        }
    }
}
