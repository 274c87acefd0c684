package com.soltetec.diskpanda.feature.file.impl.pages.foldercover

/**
 * Folder cover screen state: whether the custom cover is switched on, and whether a cover change
 * is in progress.
 */
data class FolderCoverUiState(
    val customCoverEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
