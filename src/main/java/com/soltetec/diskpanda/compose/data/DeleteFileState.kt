/*
 * Removes files from a list by fid, used as a keep-or-drop filter.
 */
package com.soltetec.diskpanda.compose.data

import com.soltetec.diskpanda.model.FilePreviewModel

data class DeleteFileState(private val fids: List<String>) : FileRemoveState {

    override fun filterFile(filePreviewModel: FilePreviewModel): Boolean {
        // True keeps the model; an empty fids list keeps everything.
        return !fids.contains(filePreviewModel.fid)
    }
}
