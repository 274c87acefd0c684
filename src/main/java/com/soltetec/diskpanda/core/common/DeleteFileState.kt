/*
 * A removal rule: filterFile returns true to keep a model and false when its fid is listed in
 * fids.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.model.FilePreviewModel

data class DeleteFileState(
    private val fids: List<String>
) : FileRemoveState {
    override fun filterFile(filePreviewModel: FilePreviewModel): Boolean {
        return !fids.contains(filePreviewModel.fid)
    }


}
