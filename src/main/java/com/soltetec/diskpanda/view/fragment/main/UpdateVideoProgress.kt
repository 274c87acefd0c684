package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.core.model.VideoProgress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets the same watched position, pair.second, on every listed file whose fid is in the adapter,
 * then refreshes them on the main thread. Fids not in the list are skipped.
 */
internal suspend fun updateVideoProgress(
    pair: Pair<ArrayList<String>, Int>,
    fragment: FileListPreviewFragment,
    updatePos: ArrayList<Int>
) {
    var index: Int = -1
    pair.first.forEach { fid ->
        fragment.mAdapter.data.indexOfFirst {
            it as FilePreviewModel
            it.fid == fid
        }.also {
            index = it
        }
        // An index of -1 means the fid is not in the adapter's data, so nothing is changed or
        // recorded.
        if (index != -1) {
            if ((fragment.mAdapter.getItem(index) as FilePreviewModel).video_progress == null) {
                val progress = VideoProgress()
                // The timestamp is stored in whole seconds since the epoch, not milliseconds.
                progress.last_time = System.currentTimeMillis() / 1000
                progress.over = pair.second
                (fragment.mAdapter.getItem(index) as FilePreviewModel).video_progress =
                    progress
            } else {
                (fragment.mAdapter.getItem(index) as FilePreviewModel).video_progress?.over =
                    pair.second
                (fragment.mAdapter.getItem(index) as FilePreviewModel).video_progress?.last_time =
                    System.currentTimeMillis() / 1000
            }
            // Positions are added to the caller's list, so entries already in updatePos are
            // notified too.
            updatePos.add(index)
        }
    }
    withContext(Dispatchers.Main) {
        fragment.notifyUpdatedPositions(updatePos)
    }
}
