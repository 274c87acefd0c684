/*
 * Describes a collect-flag change for one file, which transferFile applies to each list item.
 */
package com.soltetec.diskpanda.compose.data

import com.soltetec.diskpanda.model.FilePreviewModel

data class CollectChangedState(
    val fid: String,
    private val collect: Boolean
) : FileChangedState() {

    override fun transferFile(filePreviewModel: FilePreviewModel): FilePreviewModel {
        // Only the model whose fid matches is copied; every other model is returned as the same
        // instance.
        return if (filePreviewModel.fid == fid)
            filePreviewModel.copyNewModel().apply {
                is_collect = if (collect) 1 else 0
            }
        else filePreviewModel
    }
}
