/*
 * Holds the currently selected file previews together with a size value kept as text.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.soltetec.diskpanda.model.FilePreviewModel

data class SelectFilesUiState(
    val selectFiles: List<FilePreviewModel>,
    val size: String
)
