/*
 * Shows a paged file list under a scaffold with a title, an optional back action and a list-mode
 * toggle. HomeFileListScreen collects the view model's pager and UI state, then passes plain
 * values and callbacks to HomeFileListContent, which draws TabScaffold around FileList. Each item
 * click goes through handleFileClick. It sends directories to onDirectoryClick and music files to
 * the view model's loadMusicPlayJson. Any other file goes to onFileClick together with the items
 * loaded so far.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homefilelist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.getPreViewModeIcon
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileList

@Composable
fun HomeFileListScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: HomeFileListViewModel,
    showBack: Boolean,
    onBackClick: () -> Unit,
    onDirectoryClick: (FileItemDto) -> Unit,
    onMusicPlayReady: (String) -> Unit,
    onFileClick: (FileItemDto, List<FileItemDto>) -> Unit,
    onMoreClick: (FileItemDto) -> Unit,
    onError: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on viewModel.pager, so the same flow is reused across recompositions until the view
    // model exposes a different pager object.
    val pager = remember(viewModel.pager) { viewModel.pager }
    val pagingItems = pager.collectAsLazyPagingItems()
    // Collected with lifecycle awareness, so updates pause while the screen is below STARTED;
    // title and listMode are read from here.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Snapshot of the loaded items, handed to the file click callback
    val currentList = pagingItems.itemSnapshotList.items.toMutableList()

    // Stable callback for mode switching
    val onModeClick = remember(viewModel) { viewModel::switchListMode }

    // Stable callback for file click
    val onItemClick = remember(onDirectoryClick, viewModel, onMusicPlayReady, onError, onFileClick, currentList) {
        { file: FileItemDto ->
            handleFileClick(onDirectoryClick, viewModel, onMusicPlayReady, onError, onFileClick, currentList, file)
        }
    }

    HomeFileListContent(
        animatedVisibilityScope = animatedVisibilityScope,
        title = uiState.title,
        listMode = uiState.listMode,
        data = pagingItems,
        showBack = showBack,
        modeClick = onModeClick,
        itemClick = onItemClick,
        moreClick = onMoreClick,
        backClick = onBackClick,
        modifier = modifier,
    )
}

@Composable
fun HomeFileListContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    title: String,
    listMode: FilePreviewMode,
    data: LazyPagingItems<FileItemDto>,
    showBack: Boolean,
    modeClick: () -> Unit,
    itemClick: (FileItemDto) -> Unit,
    moreClick: (FileItemDto) -> Unit,
    backClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TabScaffold(
        title = title,
        showTabBar = showBack,
        onBackClick = backClick,
        actions = {
            // The mode switch is only offered once there are items to show
            if (data.itemCount > 0) {
                IconButton(onClick = modeClick) {
                    ImmutableImage(
                        resId = getPreViewModeIcon(listMode),
                        modifier = Modifier.size(20.dp),
                    )
                }
            }
        },
        modifier = modifier,
    ) {
        // Long clicks do nothing here and no header content is supplied.
        FileList(
            animatedVisibilityScope = animatedVisibilityScope,
            filePreviewMode = listMode,
            pagingItems = data,
            enabled = false,
            itemClick = itemClick,
            itemLongClick = {},
            moreClick = moreClick,
            headItem = {},
        )
    }
}

// Routes a clicked file to the directory, music or generic file handler
private fun handleFileClick(
    onDirectoryClick: (FileItemDto) -> Unit,
    viewModel: HomeFileListViewModel,
    onMusicPlayReady: (String) -> Unit,
    onError: (String) -> Unit,
    onFileClick: (FileItemDto, List<FileItemDto>) -> Unit,
    currentList: List<FileItemDto>,
    file: FileItemDto,
) {
    // Directories are checked first, so a directory never reaches the music path even if
    // isMusicFile would match its name; music is checked before the generic case.
    if (file.isDir) {
        onDirectoryClick(file)
    } else if (viewModel.isMusicFile(file.fileName)) {
        // Returns nothing here; the outcome comes back only through the two callbacks passed in.
        viewModel.loadMusicPlayJson(file, onMusicPlayReady, onError)
    } else {
        // The list holds only items already loaded, not placeholders, so it may be a partial page
        // range.
        onFileClick(file, currentList)
    }
}
