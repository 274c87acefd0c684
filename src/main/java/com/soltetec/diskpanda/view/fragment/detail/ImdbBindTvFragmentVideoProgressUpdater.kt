/*
 * Copies a saved playback position into the matching episode file rows of ImdbBindTvFragment's
 * adapter and redraws those rows. run scans every episode's file_list, matching a file when its
 * fid or fid_org equals the saved fid, then updates or creates its VideoProgress. It must be
 * called from a coroutine, because each redraw switches to the main dispatcher.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.core.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public final class ImdbBindTvFragmentVideoProgressUpdater(private val fragment: ImdbBindTvFragment,
    private val progress: SaveVideoProgress) {

    suspend fun run() {
        // nothing to update while the adapter is not set up yet
        val adapter = try { fragment.adapter } catch (e: UninitializedPropertyAccessException) { return }
        adapter.data.forEachIndexed { episodeIndex, episode ->
            val files = episode.file_list ?: return@forEachIndexed
            files.forEachIndexed { _, file ->
                if (file.fid == progress.fid || file.fid_org == progress.fid) {
                    if (file.video_progress != null) {
                        val newProgress = file.video_progress!!
                        newProgress.runtime = progress.duration
                        newProgress.seconds = progress.progress
                        newProgress.last_time = progress.time
                        // A duration below 500 sets over to 1, otherwise 0: duration 300 gives
                        // over 1, duration 1200 gives over 0.
                        if (newProgress.runtime < 500) {
                            newProgress.over = 1
                        } else {
                            newProgress.over = 0
                        }
                    } else {
                        val newProgress = VideoProgress()
                        newProgress.runtime = progress.duration
                        newProgress.seconds = progress.progress
                        newProgress.last_time = progress.time
                        if (newProgress.runtime < 500) {
                            newProgress.over = 1
                        } else {
                            newProgress.over = 0
                        }
                        file.video_progress = newProgress
                    }
                    withContext(Dispatchers.Main) {
                        // Adapter positions run one ahead of data indices here, so episode index 0
                        // refreshes row 1.
                        adapter.notifyItemChanged(episodeIndex + 1)
                    }
                }
            }
        }
    }
}
