/*
 * Writes a saved playback position into a file model when the model's fid or fid_org matches the
 * progress fid, then refreshes the fragment's play progress on the main thread. A model without
 * progress gets a new VideoProgress, and one that has progress is updated in place.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.core.model.VideoProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun updateVideoProgress(fileModel: FilePreviewModel, progress: SaveVideoProgress, fragment: ImdbBindMovieFragment) {
    if (fileModel.fid == progress.fid || fileModel.fid_org == progress.fid) {
        if(fileModel.video_progress != null){
            fileModel.video_progress!!.runtime = progress.duration
            fileModel.video_progress!!.seconds = progress.progress
            fileModel.video_progress!!.last_time = progress.time
            // over depends only on the new runtime: a duration of 300 gives 1, and one of 1200
            // gives 0.
            fileModel.video_progress!!.over = if (fileModel.video_progress!!.runtime < 500) 1 else 0
        }else{
            fileModel.video_progress = VideoProgress().apply {
                runtime = progress.duration
                seconds = progress.progress
                last_time = progress.time
                over = if (runtime < 500) 1 else 0
            }
        }
        withContext(Dispatchers.Main) {
            fragment.videoInfo?.imdb_info?.let {
                fragment.initPlayProgress(it)
            }
        }
    }
}
