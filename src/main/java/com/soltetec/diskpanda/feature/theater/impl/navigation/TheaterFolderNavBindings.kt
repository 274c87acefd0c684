package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderFileListContent
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel

/**
 * Forwards every argument unchanged to TheaterFolderFileListContent, exactly as folderFileList
 * does, so a signature change must update both wrappers. The scope parameter is passed through as
 * given.
 */
@Composable
fun folderFileListBinding(
    scope: AnimatedVisibilityScope,
    vm: TheaterFolderViewModel,
    onDirClick: (TheaterFolderListItem) -> Unit,
    onFileClick: (TheaterFolderListItem, List<TheaterFolderListItem>) -> Unit,
    onMoreClick: (TheaterFolderListItem) -> Unit,
    onPagingRefreshReady: (() -> Unit) -> Unit,
    modifier: Modifier
) {
    TheaterFolderFileListContent(
        animatedVisibilityScope = scope,
        viewModel = vm,
        onDirClick = onDirClick,
        onFileClick = onFileClick,
        onMoreClick = onMoreClick,
        onPagingRefreshReady = onPagingRefreshReady,
        modifier = modifier
    )
}
