/*
 * Models the file list screen as loading, failed or loaded. Only the loaded state carries the
 * selected filter item, the filter groups and the preview mode.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.feature.file.api.model.FileFilterDto
import com.soltetec.diskpanda.feature.file.api.model.FileFilterItemDto

sealed interface FileListUiState {
    data object Loading : FileListUiState

    data object Error : FileListUiState

    data class Success(
        val selectFilter: FileFilterItemDto,
        val filters: List<FileFilterDto>,
        val mode: FilePreviewMode
    ) : FileListUiState
}
