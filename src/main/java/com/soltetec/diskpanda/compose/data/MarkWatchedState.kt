/*
 * Sets the watched marker over on the video progress of every listed file, copying only matching
 * models.
 */
package com.soltetec.diskpanda.compose.data

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 标记是否已观看
 */
data class MarkWatchedState(
    val fids: List<String>,
    val over: Int
) : FileChangedState() {

    override fun transferFile(filePreviewModel: FilePreviewModel): FilePreviewModel {
        return if (fids.contains(filePreviewModel.fid)) filePreviewModel.copyNewModel().apply {
            // Models without video_progress are still copied but left unmarked.
            video_progress?.over = over
        } else filePreviewModel
    }
}
