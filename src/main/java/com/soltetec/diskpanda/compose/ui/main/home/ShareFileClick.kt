/*
 * Zero-argument click handler that forwards the stored item and the shareFiles list, unchanged, to
 * onClick.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.FilePreviewModel

class ShareFileClick(
    private val onClick: (FilePreviewModel, List<FilePreviewModel>) -> Unit,
    private val item: FilePreviewModel,
    private val shareFiles: List<FilePreviewModel>,
): () -> Unit {
    override fun invoke() {
        onClick.invoke(item,shareFiles)
    }
}
