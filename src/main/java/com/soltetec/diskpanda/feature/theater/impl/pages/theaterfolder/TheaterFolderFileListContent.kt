/*
 * Shows the open theater folder's files as a paged list and turns taps into TheaterFolderListItem
 * callbacks. The folder path in the view model's state picks the paging flow, which is collected
 * into LazyPagingItems and handed to FileList. Once a pager exists, the caller gets a lambda that
 * refreshes it through onPagingRefreshReady. Directory taps go to onDirClick, and file taps go to
 * onFileClick together with the loaded files.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileList
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toTheaterFolderListItem
import kotlinx.coroutines.flow.Flow

@Composable
fun TheaterFolderFileListContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: TheaterFolderViewModel,
    onDirClick: (item: TheaterFolderListItem) -> Unit,
    onFileClick: (item: TheaterFolderListItem, fileList: List<TheaterFolderListItem>) -> Unit,
    onMoreClick: (item: TheaterFolderListItem) -> Unit,
    onPagingRefreshReady: (refresh: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState: TheaterFolderUiState by viewModel.uiState.collectAsState()
    val previewMode: FilePreviewMode by viewModel.previewMode.collectAsState()
    // The last folder entry (the one open) sets the id; with an empty folder list the id falls back to "0".
    val fid: String = uiState.folderList.lastOrNull()?.fid ?: "0"
    // The paging flow is picked up again only when the folder id changes
    val filePagingData: Flow<PagingData<FileItemDto>> = remember(fid) {
        uiState.filePagingData
    }
    // A new flow from a new fid yields a new LazyPagingItems, which restarts the effect below.
    val filePager: LazyPagingItems<FileItemDto> = filePagingData.collectAsLazyPagingItems()

    // Keyed on the pager, so the caller's refresh lambda always targets the current pager.
    LaunchedEffect(filePager) {
        onPagingRefreshReady { filePager.refresh() }
    }

    // Rebuilt only when the pager or a callback changes.
    val onItemClick: (FileItemDto) -> Unit = remember(filePager, onDirClick, onFileClick) {
        { dto: FileItemDto ->
            val item: TheaterFolderListItem = dto.toTheaterFolderListItem()
            // The snapshot is read at tap time and holds only loaded pages without placeholders,
            // so fileList may be shorter than the folder.
            val fileList: List<TheaterFolderListItem> = filePager.itemSnapshotList.items
                .filter { it.isDir.not() }
                .map { it.toTheaterFolderListItem() }
            if (item.isDir) onDirClick(item) else onFileClick(item, fileList)
        }
    }
    val onMoreItemClick: (FileItemDto) -> Unit = remember(onMoreClick) {
        { dto: FileItemDto -> onMoreItemClick(onMoreClick, dto) }
    }

    // Long press does nothing and no header is drawn on this screen.
    FileList(
        animatedVisibilityScope = animatedVisibilityScope,
        filePreviewMode = previewMode,
        pagingItems = filePager,
        enabled = false,
        itemClick = onItemClick,
        itemLongClick = { },
        moreClick = onMoreItemClick,
        headItem = { },
        modifier = modifier
    )
}

/**
 * Maps the dto first, so onMoreClick only ever sees TheaterFolderListItem.
 */
internal fun onMoreItemClick(onMoreClick: (TheaterFolderListItem) -> Unit, dto: FileItemDto) =
    onMoreClick(dto.toTheaterFolderListItem())
