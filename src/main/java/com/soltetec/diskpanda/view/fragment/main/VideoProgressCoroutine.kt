/*
 * For every fid in the pair's first list that matches an adapter item, sets that item's video
 * progress to the pair's second value with the current time and adds its position to updatePos.
 * Items are changed on the calling dispatcher, and only the final notifications switch to Main.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.core.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VideoProgressCoroutine(
    private val pair: Pair<ArrayList<String>, Int>,
    private val fragment: ShareListFragment,
    private val updatePos: ArrayList<Int>
) {
    suspend fun execute() {
        pair.first.forEach {
            val index = fragment.mAdapter.data.indexOfFirst { item ->
                item.fid == it
            }

            if (index != -1) {
                // A missing progress gets a new object, while an existing one is updated in place
                // and keeps its other fields.
                if (fragment.mAdapter.getItem(index).video_progress == null) {
                    val videoProgress = VideoProgress().apply {
                        // Whole seconds since the epoch, so 12345 ms gives 12.
                        last_time = System.currentTimeMillis() / 1000
                        over = pair.second
                    }
                    fragment.mAdapter.getItem(index).video_progress = videoProgress
                } else {
                    fragment.mAdapter.getItem(index).video_progress?.over = pair.second
                    fragment.mAdapter.getItem(index).video_progress?.last_time =
                        System.currentTimeMillis() / 1000
                }
                // updatePos is appended to, not cleared, so entries the caller already put there
                // are also notified.
                updatePos.add(index)
            }
        }

        withContext(Dispatchers.Main) {
            NotifyUpdatedCoroutine(updatePos, fragment).execute()
        }
    }
}
