package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.compose.data.copyNewModel
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 离线状态变化事件
 */
data class OfflineStateChangedState(
    val fids: List<String>,
    val status: Int
) : FileChangedState() {
    
    /**
     * Files whose fid is listed come back from copyNewModel with downloadStatus set to status;
     * every other file is returned as the same instance.
     */
    override fun transferFile(filePreviewModel: FilePreviewModel): FilePreviewModel {
        var file = filePreviewModel
        if (fids.contains(filePreviewModel.fid)) {
            file = filePreviewModel.copyNewModel()
            file.downloadStatus = status
        }
        return file
    }
}
