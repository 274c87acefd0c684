/*
 * Gives every row whose fid is in the pair's first list the pair's second value as its over flag
 * and stamps last_time in epoch seconds, creating a VideoProgress when the row has none. Matched
 * indices are appended to updatePos, and every position in that list is then redrawn on the main
 * thread.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.core.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 刷新观看完成状态
 */
internal suspend fun FileThumbNoFileNamePreviewFragment.updateVideoOverProgress(
    it: Pair<ArrayList<String>, Int>,
    updatePos: ArrayList<Int>
) {
    it.first.forEach { fid ->
        val index = mAdapter.data.indexOfFirst { file ->
            file.fid == fid
        }

        if (index != -1) {
            (mAdapter.getItem(index) as FilePreviewModel).let { fileModel ->
                fileModel.video_progress?.also { progress ->
                    progress.over = it.second
                    // Milliseconds divided by 1000, truncated: 12,345,678 ms gives 12,345 s.
                    progress.last_time = System.currentTimeMillis() / 1000
                } ?: run {
                    val videoProgress = VideoProgress()
                    videoProgress.last_time = System.currentTimeMillis() / 1000
                    videoProgress.over = it.second

                    fileModel.video_progress = videoProgress
                }
                updatePos.add(index)
            }
        }
    }
    withContext(Dispatchers.Main) {
        updatePos.forEach { pos ->
            mAdapter.notifyItemChanged(pos)
        }
    }
}
