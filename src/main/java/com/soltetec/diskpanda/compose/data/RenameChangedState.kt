/*
 * Applies a rename to file models: a model whose fid matches comes back as a copyNewModel result
 * with file_name set to newName, and any other model is returned as is.
 */
package com.soltetec.diskpanda.compose.data

import com.soltetec.diskpanda.model.FilePreviewModel

data class RenameChangedState(val fid: String, val newName: String) : FileChangedState() {
    override fun transferFile(filePreviewModel: FilePreviewModel): FilePreviewModel {
        return if (filePreviewModel.fid == fid) {
            filePreviewModel.copyNewModel().apply {
                file_name = newName
            }
        } else {
            filePreviewModel
        }
    }
}
