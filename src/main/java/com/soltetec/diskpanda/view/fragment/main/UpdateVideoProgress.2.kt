package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only the first item with a matching fid is updated and redrawn; later duplicates are left as
 * they are.
 */
suspend fun FileListPreviewFragment2.updateVideoProgress(saved: SaveVideoProgress) {
    if (mAdapter != null) {
        var hasFound = -1
        mAdapter.data.forEachIndexed { index, filePreviewModel ->
            if (hasFound == -1 && filePreviewModel.fid == saved.fid) {
                if (filePreviewModel.video_progress != null) {
                    filePreviewModel.video_progress.run {
                        runtime = saved.duration
                        seconds = saved.progress
                        last_time = saved.time
                        // A runtime below 500 marks the video as over; any longer runtime clears
                        // that flag.
                        if (runtime < 500) {
                            over = 1
                        } else {
                            over = 0
                        }
                    }
                } else {
                    // An item without progress gets a new record filled the same way.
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
            // The scan runs on the caller's thread, and only the redraw moves to the main thread.
            withContext(Dispatchers.Main) {
                mAdapter.notifyItemChanged(hasFound)
            }
        }
    }
}
