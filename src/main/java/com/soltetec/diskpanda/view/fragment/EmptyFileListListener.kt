/*
 * A FileListListener that ignores both file updates and edit-mode changes, for callers needing a
 * listener with no reaction.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.listener.FileListListener
import com.soltetec.diskpanda.model.FilePreviewModel

class EmptyFileListListener : FileListListener {
    override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
    }

    override fun setEditMode(edit: Boolean) {
    }
}
