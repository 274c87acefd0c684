/*
 * Callback that toggles edit mode and delivers an updated, mutable file list for a given parent
 * id.
 */
package com.soltetec.diskpanda.listener

import com.soltetec.diskpanda.model.FilePreviewModel

interface FileListListener {
    fun setEditMode(edit: Boolean)

    fun onFileUpdate(parentId: String, list:MutableList<FilePreviewModel>)
}
