/*
 * Carries the folder path, whose last entry is the open folder, plus that folder's paged files.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

data class TheaterFolderUiState(
    val folderList: List<FolderItem>,
    val filePagingData: Flow<PagingData<FileItemDto>>,
)
