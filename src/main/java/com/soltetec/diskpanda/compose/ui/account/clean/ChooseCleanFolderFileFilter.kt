/*
 * Accepts only folders in the file picker: onSelect returns true exactly when the item's is_dir
 * equals 1, and rejects everything else.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class ChooseCleanFolderFileFilter : FileSelectFragment.FileFilterListener {
    override fun onSelect(
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        shareUid: String?,
        parentIsShared: Int
    ): Boolean {
        return filePreviewModel.is_dir == 1
    }
}
