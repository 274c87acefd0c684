package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.model.VideoProgress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateVideoProgress(fragment: FileStageredPreviewFragment, saveProgress: SaveVideoProgress) {
    fragment.mAdapter?.apply {
        run {
            for ((i, m) in data.withIndex()) {
                if (m.fid == saveProgress.fid) {
                    m.video_progress?.apply {
                        runtime = saveProgress.duration
                        seconds = saveProgress.progress
                        last_time = saveProgress.time
                        // A runtime under 500 marks the video as over (1); any other runtime
                        // resets it to 0, so a saved duration of 499 gives over = 1 and 500 gives
                        // 0.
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
                    // The adapter must be notified on the main thread, since this function may run
                    // on a background dispatcher.
                    withContext(Dispatchers.Main) {
                        notifyItemChanged(i)
                    }
                    // Only the first item with a matching fid is updated; later duplicates are
                    // left unchanged.
                    return@run
                }
            }
        }
    }
}
