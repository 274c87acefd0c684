/*
 * Finds the first adapter row whose fid or fid_org matches a saved progress, fills in its
 * VideoProgress (creating one if absent) and redraws that row on the main thread.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.core.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun updateVideoProgressInList(fragment: ImdbBindMovieFragment, progress: SaveVideoProgress) {
    // The data is changed on the caller's dispatcher. Only notifyItemChanged is moved to the main
    // thread.
    fragment.fileAdapter.data.forEachIndexed  { index, fileModel ->
        if (fileModel.fid == progress.fid || fileModel.fid_org == progress.fid){
            if(fileModel.video_progress != null){
                fileModel.video_progress!!.runtime = progress.duration
                fileModel.video_progress!!.seconds = progress.progress
                fileModel.video_progress!!.last_time = progress.time
                fileModel.video_progress!!.over = if (fileModel.video_progress!!.runtime < 500) 1 else 0
            }else{
                fileModel.video_progress = VideoProgress().apply {
                    runtime = progress.duration
                    seconds = progress.progress
                    last_time = progress.time
                    over = if (runtime < 500) 1 else 0
                }
            }
            // forEachIndexed is inline, so withContext can suspend here and the return below
            // leaves the whole function. With no match, nothing is changed or redrawn.
            withContext(Dispatchers.Main) {
                fragment.fileAdapter.notifyItemChanged(index)
            }
            // only the first matching item is updated
            return
        }
    }
}
