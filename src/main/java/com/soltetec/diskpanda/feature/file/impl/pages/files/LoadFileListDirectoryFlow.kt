package com.soltetec.diskpanda.feature.file.impl.pages.files

import com.soltetec.diskpanda.feature.file.api.model.FileFilterItemDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal fun FilesViewModel.loadDirectoryFlow(
    dto: FileFilterItemDto,
    directory: DirectoryContext,
): Flow<Unit> {
    // The sort is stored before the flows start, and a null sort becomes an empty string.
    order = dto.sort.orEmpty()

    val filtersStream = filesStore.filtersStream

    val previewModeStream = filesStore.getPreviewModeStream(
        dto.sort.orEmpty(),
        directory.shareFid,
        directory.parentId,
        directory.fromUid,
    )

    // combine only emits after both streams have produced a value, then re-emits on any change.
    return combine(filtersStream, previewModeStream) { list, mode ->
        updateFileListState(dto = dto, list = list, mode = mode)
    }
}
