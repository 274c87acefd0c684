/*
 * Stamps watched state onto shared-list rows. Each fid in result.first is looked up in the
 * adapter, and its video_progress gets over = result.second and last_time in epoch seconds, with a
 * new one created if absent. The position goes into updatePos, and all collected positions are
 * refreshed on the main thread at the end.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.core.model.VideoProgress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SharedFileActivity.SharedFileListFragment.markWatchedItems(
    result: Pair<ArrayList<String>, Int>,
    updatePos: ArrayList<Int>
) {
    result.first.forEach {
        val adapter = mAdapter!!
        // An fid not in the list gives -1 and is skipped, so updatePos holds only rows that were
        // found.
        val index = adapter.data.indexOfFirst { model ->
            model.fid == it
        }
        if (index != -1) {
            if (adapter.getItem(index).video_progress != null) {
                adapter.getItem(index).video_progress?.let { progress ->
                    progress.apply {
                        over = result.second
                    }
                }
                adapter.getItem(index).video_progress?.let { progress ->
                    progress.apply {
                        last_time = System.currentTimeMillis() / 1000
                    }
                }
            } else {
                adapter.getItem(index).video_progress = VideoProgress().apply {
                    last_time = System.currentTimeMillis() / 1000
                    over = result.second
                }
            }
            updatePos.add(index)
        }
    }
    withContext(Dispatchers.Main) {
        notifyChangedPositions(updatePos)
    }
}
