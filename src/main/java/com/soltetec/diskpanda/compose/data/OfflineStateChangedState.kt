/*
 * Applies an offline status change to file models: a model whose fid is in fids comes back as a
 * copyNewModel result with downloadStatus set to status, and any other model is returned as is.
 */
package com.soltetec.diskpanda.compose.data

import com.soltetec.diskpanda.model.FilePreviewModel

data class OfflineStateChangedState(val fids: List<String>, val status: Int) : FileChangedState() {
    override fun transferFile(filePreviewModel: FilePreviewModel): FilePreviewModel {
        return if (fids.contains(filePreviewModel.fid)) {
            filePreviewModel.copyNewModel().apply {
                downloadStatus = this@OfflineStateChangedState.status
            }
        } else {
            filePreviewModel
        }
    }
}
