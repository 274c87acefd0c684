/*
 * A FileListListener that does nothing, since both callbacks ignore their arguments. It fills
 * places that need a listener but should not react.
 */
package com.soltetec.diskpanda.view.activity.file

import com.soltetec.diskpanda.listener.FileListListener
import com.soltetec.diskpanda.model.FilePreviewModel

class EmptyFileListListener : FileListListener {
    override fun setEditMode(edit: Boolean) {
    }

    override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
    }
}
