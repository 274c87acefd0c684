package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.animation.o0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.FileItemDto
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderFileListContent
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel

/**
 * Forwards every argument unchanged to TheaterFolderFileListContent, exactly as folderFileList
 * does, so a signature change must update both wrappers. The scope parameter is passed through as
 * given.
 */
@Composable
fun folderFileListBinding(
    scope: o0_2,
    vm: TheaterFolderViewModel,
    onDirClick: (FileItemDto) -> Unit,
    onFileClick: (Int, FileItemDto) -> Unit,
    onMoreClick: (FileItemDto) -> Unit,
    onPagingRefreshReady: (Any?) -> Unit,
    modifier: Modifier
) {
    TheaterFolderFileListContent(
        scope = scope,
        vm = vm,
        onDirClick = onDirClick,
        onFileClick = onFileClick,
        onMoreClick = onMoreClick,
        onPagingRefreshReady = onPagingRefreshReady,
        modifier = modifier
    )
}
