/*
 * Renders the starred files page. The view model supplies three things: a paged file list, a
 * list-mode state and a snapshot of starred entries. The composables pass these down to FileList
 * and to a mode-switch button. A click looks up the tapped FileItemDto's starred entry through the
 * view model and sends it to the directory, music or generic file callback. The generic callback
 * also receives the whole snapshot. Long clicks do nothing.
 */
@file:JvmName("StarredScreenKt")
package com.soltetec.diskpanda.feature.file.impl.pages.starred

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.getPreViewModeIcon
import com.soltetec.diskpanda.feature.file.api.bridge.StarredFileItemDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileList

@Composable
fun StarredScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: StarredViewModel,
    showTitle: Boolean,
    onBackClick: () -> Unit,
    onDirectoryClick: (StarredFileItemDto) -> Unit,
    onMusicFileClick: (StarredFileItemDto) -> Unit,
    onFileClick: (StarredFileItemDto, List<StarredFileItemDto>) -> Unit,
    onMoreClick: (FileItemDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The State object itself is passed down, and its value is read only inside tabScaffoldContent
    // and listModeIcon.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val fileItems = viewModel.filePager.collectAsLazyPagingItems()
    // Runs on every recomposition of StarredScreen. Its result goes to the generic file callback
    // as the accompanying list.
    val starredFileItems = viewModel.starredSnapshot(fileItems)

    TabScaffold(
        showTabBar = showTitle,
        title = stringResource(R.string.starred),
        modifier = modifier,
        onBackClick = onBackClick,
        actions = { modeSwitchFab(fileItems, viewModel, uiState) },
        content = {
            tabScaffoldContent(
                animatedVisibilityScope, fileItems,
                viewModel, onDirectoryClick, onMusicFileClick, onFileClick,
                starredFileItems, onMoreClick, uiState,
            )
        },
    )
}

/**
 * A plain accessor for State.value. Calling it inside a composable still registers the read, so
 * that composable recomposes when the list mode changes.
 */
private fun currentUiState(uiState: State<StarredUiState>): StarredUiState {
    return uiState.value
}

@Composable
private fun tabScaffoldContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    fileItems: LazyPagingItems<FileItemDto>,
    viewModel: StarredViewModel,
    onDirectoryClick: (StarredFileItemDto) -> Unit,
    onMusicFileClick: (StarredFileItemDto) -> Unit,
    onFileClick: (StarredFileItemDto, List<StarredFileItemDto>) -> Unit,
    starredFileItems: List<StarredFileItemDto>,
    onMoreClick: (FileItemDto) -> Unit,
    uiState: State<StarredUiState>,
) {
    val state = currentUiState(uiState)
    // The list is always passed enabled = false and an empty header. Long clicks go to a
    // remembered no-op reference, so the lambda stays the same across recompositions.
    FileList(
        animatedVisibilityScope = animatedVisibilityScope,
        filePreviewMode = state.listMode,
        pagingItems = fileItems,
        enabled = false,
        moreClick = onMoreClick,
        itemClick = { file ->
            onStarredFileClick(
                viewModel,
                onDirectoryClick,
                onMusicFileClick,
                onFileClick,
                starredFileItems,
                file,
            )
        },
        itemLongClick = remember { ::ignoreFile },
        headItem = {},
    )
}

@Composable
private fun modeSwitchFab(
    fileItems: LazyPagingItems<FileItemDto>,
    viewModel: StarredViewModel,
    uiState: State<StarredUiState>,
) {
    // 有数据时才显示列表模式切换按钮
    if (fileItems.itemCount > 0) {
        // The click only updates the view model, and the icon follows through the shared uiState.
        IconButton(
            onClick = viewModel::switchListMode, content = {
                listModeIcon(uiState)
            }
        )
    }
}

@Composable
private fun listModeIcon(uiState: State<StarredUiState>) {
    // The icon resource is chosen from the current list mode and drawn at 20 dp square.
    ImmutableImage(
        resId = getPreViewModeIcon(currentUiState(uiState).listMode),
        modifier = androidx.compose.ui.Modifier.size(20.dp),
    )
}

/** 按收藏项类型分发点击。 */
private fun onStarredFileClick(
    viewModel: StarredViewModel,
    onDirectoryClick: (StarredFileItemDto) -> Unit,
    onMusicFileClick: (StarredFileItemDto) -> Unit,
    onFileClick: (StarredFileItemDto, List<StarredFileItemDto>) -> Unit,
    starredFileItems: List<StarredFileItemDto>,
    file: FileItemDto,
) {
    // A file with no matching starred entry is ignored without any callback.
    val starredFileItem = viewModel.starredFor(file) ?: return
    // The directory check comes first, so an item flagged as both directory and music opens as a
    // directory.
    when {
        starredFileItem.isDir -> onDirectoryClick(starredFileItem)
        starredFileItem.isMusic -> onMusicFileClick(starredFileItem)
        else -> onFileClick(starredFileItem, starredFileItems)
    }
}

/**
 * Takes the file only to match the long-click callback type.
 */
private fun ignoreFile(@Suppress("UNUSED_PARAMETER") file: FileItemDto) = Unit
