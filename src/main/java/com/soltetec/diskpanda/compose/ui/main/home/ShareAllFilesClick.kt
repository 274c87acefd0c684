/*
 * Zero-argument click handler that passes the item, and myShareFiles followed by shareFiles in one
 * list, to onClick.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.FilePreviewModel

class ShareAllFilesClick(
    private val onClick: (FilePreviewModel, List<FilePreviewModel>) -> Unit,
    private val item: FilePreviewModel,
    private val myShareFiles: List<FilePreviewModel>,
    private val shareFiles: List<FilePreviewModel>,
):() -> Unit{
    override fun invoke() {
        onClick.invoke(item,myShareFiles+shareFiles)
    }
}
