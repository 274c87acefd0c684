package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.model.FileFilterItemDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

internal fun FilesViewModel.pagerDirectoryFlow(
    dto: FileFilterItemDto,
    directory: DirectoryContext,
): Flow<PagingData<FileItemDto>> = filesStore.getFileListPagingDataStream(
    dto.sort.orEmpty(),
    directory.parentId,
    directory.shareFid,
    directory.fromUid,
    30,
)
