/*
 * A file change that sets the collect flag on the model whose fid matches, storing true as 1 and
 * false as 0. Any other model is returned as the same instance.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.model.FilePreviewModel

data class CollectChangedState(
    val fid: String,
    private val collect: Boolean
) : FileChangedState() {



    override fun transferFile(filePreviewModel: FilePreviewModel): FilePreviewModel {
        if (filePreviewModel.fid==fid){

            return copyNewModel(filePreviewModel).apply {
                is_collect =  if (collect) 1 else 0
            }
        }
        return filePreviewModel
    }


}
