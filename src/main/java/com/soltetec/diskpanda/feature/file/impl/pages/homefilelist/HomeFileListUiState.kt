/*
 * Holds the screen title and list mode, defaulting to LIST mode.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homefilelist

import com.soltetec.diskpanda.core.model.FilePreviewMode

data class HomeFileListUiState(
    val title: String,
    val listMode: FilePreviewMode = FilePreviewMode.LIST,
)
