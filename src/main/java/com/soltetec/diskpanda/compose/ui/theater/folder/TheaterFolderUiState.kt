/*
 * Marked as immutable, this screen state pairs the folder rows with a flow of paged file previews.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.compose.runtime.Immutable
import androidx.paging.PagingData
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

@Immutable
data class TheaterFolderUiState(
    val folderList: List<FolderItem>,
    val filePagingData: Flow<PagingData<FilePreviewModel>>
)
