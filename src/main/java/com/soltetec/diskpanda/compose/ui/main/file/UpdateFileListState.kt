/*
 * Replaces the file list UI state with a Success holding the given sort item, filters and display
 * mode; the previous state is discarded.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.model.FileFilter
import com.soltetec.diskpanda.model.FileFilterItem
import kotlinx.coroutines.flow.update

fun FilesViewModel.updateFileListState(
    item: FileFilterItem,
    filters: List<FileFilter>,
    mode: FilePreviewMode,
) {
    _fileListUiState.update {
        FileListUiState.Success(
            item,
            filters,
            mode,
        )
    }
}
