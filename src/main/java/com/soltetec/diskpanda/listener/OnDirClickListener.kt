/*
 * Callback for a directory click, which passes the clicked item, the parent id, the current
 * directory, its listing and share context; getCurrParentFileModel returns the current parent
 * model, or null.
 */
package com.soltetec.diskpanda.listener

import com.soltetec.diskpanda.model.FilePreviewModel

interface OnDirClickListener {
    fun onDirClick(
        item: FilePreviewModel,
        parentId: String,
        currDir: String,
        fileList: MutableList<FilePreviewModel>,
        shareFid: String?,
        fromUid: String?,
        readOnly: Int,
        isShare: Int
    )

    fun getCurrParentFileModel(): FilePreviewModel?
}
