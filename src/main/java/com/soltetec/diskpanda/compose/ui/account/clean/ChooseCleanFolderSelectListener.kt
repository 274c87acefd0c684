/*
 * Passes the picker's choice to ChooseCleanFolderViewModel. When fileSelect receives a non-empty
 * list, it sets the first file as the folder, and an empty list changes nothing.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class ChooseCleanFolderSelectListener(private val viewModel: ChooseCleanFolderViewModel) :
    FileSelectFragment.FileSelectListener {
    override fun fileSelect(
        files: ArrayList<FilePreviewModel>,
        parentId: String?,
        parentFidOrg: String?,
        parentFromUid: String?,
        specialFile: Boolean
    ) {
        if(files.isNotEmpty()) {
            viewModel.setFolder(files.first())
        }
    }
}
