/*
 * Snapshot of the move-file screen. Only lastFolder and lastFolderTimeLabel have defaults, null
 * and an empty string, so every other field must be given.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

data class MoveFileUiStateDto(
    val title: String,
    val saveButtonText: String,
    val breadcrumbNames: List<String>,
    val canNavigateBack: Boolean,
    val showLastFolder: Boolean,
    val lastFolder: FileItemDto? = null,
    val lastFolderTimeLabel: String = "",
    val showNewFolder: Boolean,
    val showCreateFolderDialog: Boolean,
    val actionLoading: Boolean,
)
