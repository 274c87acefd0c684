/*
 * Holds the home file list screen's title, preview mode (LIST by default) and edit flag.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.compose.model.FilePreviewMode

data class HomeFileListUiState(
    val title : String,
    val mode: FilePreviewMode = FilePreviewMode.LIST,
    val edit : Boolean = false,
)
