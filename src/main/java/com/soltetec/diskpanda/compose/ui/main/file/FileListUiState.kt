/*
 * Models the file list screen as loading, failed or loaded; only the loaded state carries the
 * selected filter option, the available filters and the preview mode.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.model.FileFilter
import com.soltetec.diskpanda.model.FileFilterItem

sealed interface FileListUiState {
    data object Loading : FileListUiState
    data object Error : FileListUiState
    data class Success(
        val selectFilter: FileFilterItem,
        val filters: List<FileFilter>,
        val mode: FilePreviewMode
    ) : FileListUiState
}
