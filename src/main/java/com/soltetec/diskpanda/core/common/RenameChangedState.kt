/*
 * For a file whose fid matches, returns the model from copyNewModel with file_name set to newName.
 * Any other file is returned as the same instance.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.model.FilePreviewModel

data class RenameChangedState(val fid: String, val newName: String): FileChangedState() {
    override fun transferFile(filePreviewModel: FilePreviewModel): FilePreviewModel {
        var result = filePreviewModel
        if (filePreviewModel.fid == fid) {
            result = copyNewModel(filePreviewModel).also {
                it.file_name = newName
            }
        }
        return result
    }
}
