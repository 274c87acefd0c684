package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Click of a tile in the inline share row: reports the item with both groups joined, files shared
 * by me first, as the list it came from.
 */
class HomeShareFilesClick(
    private val onClick: (FilePreviewModel, List<FilePreviewModel>) -> Unit,
    private val item: FilePreviewModel,
    private val myShareFiles: List<FilePreviewModel>,
    private val shareFiles: List<FilePreviewModel>,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(item, myShareFiles + shareFiles)
    }
}
