/*
 * Applies video playback progress to the cached items of the preview lists so their rows show it
 * without a reload. The class marks every item named in a list of fids with one shared over value
 * and redraws all touched rows together. The two updateVideoProgress overloads take a saved
 * progress record for one fid and update only the first matching item. Item fields are changed on
 * the caller's dispatcher, and only adapter notification is switched to Main.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.core.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.soltetec.diskpanda.model.SaveVideoProgress

/**
 * pair.first holds fids and pair.second is the over value written to each match; fids with no
 * match are skipped.
 */
private class VideoProgressUpdate(private val pair: Pair<ArrayList<String>, Int>, private val fragment: BigScreenFileListPreviewFragment, private val updatePos: ArrayList<Int>) {
    suspend operator fun invoke() {
        pair.first.forEach {
            val index = fragment.mAdapter.data.indexOfFirst { data ->
                data.fid == it
            }
            if (index != -1) {
                val itemData = fragment.mAdapter.getItem(index)
                if (itemData.video_progress == null) {
                    VideoProgress().apply {
                        last_time = System.currentTimeMillis() / 1000
                        over = pair.second
                    }.also { rs ->
                        itemData.video_progress = rs
                    }
                } else {
                    // Existing records keep runtime and seconds; only over and last_time change.
                    itemData.video_progress?.over = pair.second
                    itemData.video_progress?.last_time = System.currentTimeMillis() / 1000
                }
                // Collected indices are not de-duplicated, so a fid listed twice adds its index
                // twice.
                updatePos.add(index)
            }
        }

        // All positions are redrawn in one call after the loop, not row by row.
        withContext(Dispatchers.Main) {
            fragment.notifyUpdatedPositions(updatePos)
        }
    }
}

/**
 * If mAdapter is null nothing happens; otherwise the first item whose fid equals saveProgress.fid
 * gets runtime, seconds and last_time from the record, or a new record when it had none.
 */
suspend fun updateVideoProgress(fragment: FileStageredPreviewFragment, saveProgress: SaveVideoProgress) {
    fragment.mAdapter?.apply {
        run {
            for ((i, m) in data.withIndex()) {
                if (m.fid == saveProgress.fid) {
                    m.video_progress?.apply {
                        runtime = saveProgress.duration
                        seconds = saveProgress.progress
                        last_time = saveProgress.time
                        // over is 1 when runtime is below 500 and 0 otherwise, so a duration of
                        // 300 gives 1 and 1200 gives 0.
                        if (runtime < 500) {
                            over = 1
                        } else {
                            over = 0
                        }
                    } ?: run {
                        val progress = VideoProgress()
                        progress.runtime = saveProgress.duration
                        progress.seconds = saveProgress.progress
                        progress.last_time = saveProgress.time
                        if (progress.runtime < 500) {
                            progress.over = 1
                        } else {
                            progress.over = 0
                        }
                        m.video_progress = progress
                    }
                    withContext(Dispatchers.Main) {
                        notifyItemChanged(i)
                    }
                    // Leaves the loop after the first match, so later items with the same fid are
                    // not updated.
                    return@run
                }
            }
        }
    }
}

/**
 * Same update as the FileStageredPreviewFragment overload; firstOrNull supplies the first match
 * with its index, and no match changes nothing.
 */
suspend fun updateVideoProgress(
    fragment: FileTablePreviewFragment,
    saved: SaveVideoProgress
) {
    val adapter = fragment.mAdapter
    if (adapter != null) {
        val indexedValue = fragment.mAdapter.data.withIndex()
            .firstOrNull { it.value.fid == saved.fid }
        if (indexedValue != null) {
            if (indexedValue.value.video_progress != null) {
                indexedValue.value.video_progress!!.runtime = saved.duration
                indexedValue.value.video_progress!!.seconds = saved.progress
                indexedValue.value.video_progress!!.last_time = saved.time
                // The over rule reads the runtime just assigned, so it follows saved.duration.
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
            withContext(Dispatchers.Main) {
                fragment.mAdapter.notifyItemChanged(indexedValue.index)
            }
        }
    }
}
