package com.soltetec.diskpanda.feature.file.impl.pages.files

import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.feature.file.api.model.FileFilterDto
import com.soltetec.diskpanda.feature.file.api.model.FileFilterItemDto
import kotlinx.coroutines.flow.update

internal fun FilesViewModel.updateFileListState(
    dto: FileFilterItemDto,
    list: List<FileFilterDto>,
    mode: FilePreviewMode,
) {
    // Each emission replaces the whole state with Success; no earlier state is merged.
    _fileListUiState.update {
        FileListUiState.Success(
            dto,
            list,
            mode,
        )
    }
}
