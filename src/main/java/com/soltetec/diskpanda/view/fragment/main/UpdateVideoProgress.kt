/*
 * Updates video progress on adapter items and redraws them. The internal function sets one over
 * value on every listed fid and collects the changed positions for a single batched redraw. The
 * extension copies a saved progress onto the first item with that fid and redraws only that row.
 * Item data changes in the caller's context, and only the redraw runs on the main dispatcher.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.core.model.VideoProgress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateVideoProgress(
    pair: Pair<ArrayList<String>, Int>,
    fragment: FileListPreviewFragment,
    updatePos: ArrayList<Int>
) {
    // indexOfFirst reassigns this for each fid, so a miss resets it to -1.
    var index: Int = -1
    pair.first.forEach { fid ->
        fragment.mAdapter.data.indexOfFirst {
            it as FilePreviewModel
            it.fid == fid
        }.also {
            index = it
        }
        if (index != -1) {
            if ((fragment.mAdapter.getItem(index) as FilePreviewModel).video_progress == null) {
                val progress = VideoProgress()
                progress.last_time = System.currentTimeMillis() / 1000
                // Every fid in the list gets the same over value, the pair's second.
                progress.over = pair.second
                (fragment.mAdapter.getItem(index) as FilePreviewModel).video_progress =
                    progress
            } else {
                (fragment.mAdapter.getItem(index) as FilePreviewModel).video_progress?.over =
                    pair.second
                (fragment.mAdapter.getItem(index) as FilePreviewModel).video_progress?.last_time =
                    System.currentTimeMillis() / 1000
            }
            // updatePos is only appended to, so positions already in it are redrawn too, and a
            // repeated fid adds its index twice.
            updatePos.add(index)
        }
    }
    withContext(Dispatchers.Main) {
        fragment.notifyUpdatedPositions(updatePos)
    }
}

suspend fun BigScreenFileListPreviewFragment.updateVideoProgress(saved: SaveVideoProgress) {
    if (mAdapter != null) {
        var hasFound = -1
        mAdapter.data.forEachIndexed { index, filePreviewModel ->
            if (hasFound == -1 && filePreviewModel.fid == saved.fid) {
                if (filePreviewModel.video_progress != null) {
                    filePreviewModel.video_progress?.run {
                        runtime = saved.duration
                        seconds = saved.progress
                        last_time = saved.time
                        // A runtime below 500 sets over to 1, so a duration of 300 gives over 1
                        // and a duration of 1200 gives over 0.
                        if (runtime < 500) {
                            over = 1
                        } else {
                            over = 0
                        }
                    }
                } else {
                    val p = VideoProgress()
                    p.runtime = saved.duration
                    p.seconds = saved.progress
                    p.last_time = saved.time
                    if (p.runtime < 500) {
                        p.over = 1
                    } else {
                        p.over = 0
                    }
                    filePreviewModel.video_progress = p
                }
                hasFound = index
            }
        }
        if (hasFound != -1) {
            withContext(Dispatchers.Main) {
                mAdapter.notifyItemChanged(hasFound)
            }
        }
    }
}
