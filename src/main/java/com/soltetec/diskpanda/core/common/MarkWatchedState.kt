/*
 * For files whose fid is listed, returns the copyNewModel result with video_progress.over set to
 * over; other models pass through unchanged.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.model.FilePreviewModel

data class MarkWatchedState(val fids: List<String>,val over: Int) : FileChangedState(){
    override fun transferFile(filePreviewModel: FilePreviewModel): FilePreviewModel {
        if (fids.contains(filePreviewModel.fid)){
            return copyNewModel(filePreviewModel).apply {
                video_progress?.over = over
            }
        }
        return filePreviewModel
    }
}
