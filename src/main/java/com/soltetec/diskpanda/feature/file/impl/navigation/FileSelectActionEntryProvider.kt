package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionScreen
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionViewModel
import compose.EntryScope

/**
 * Registers the multi-selection action sheet. Copy and move hand the selection over to the caller,
 * which replaces this sheet; delete, download and mark-watch get the screen's loading toggle and a
 * done callback that closes the sheet through the view model.
 */
fun EntryScope.fileSelectActionEntry(
    navigator: Navigator,
    gotoCopyFileLambda: (files: List<FileItemDto>, fids: List<String>, key: FileSelectActionNavKey) -> Unit,
    gotoMoveFileLambda: (files: List<FileItemDto>, fids: List<String>, key: FileSelectActionNavKey) -> Unit,
    gotoDownloadAction: (files: List<FileItemDto>, key: FileSelectActionNavKey, showLoading: (Boolean) -> Unit, onDone: () -> Unit) -> Unit,
    gotoDeleteAction: (fids: List<String>, key: FileSelectActionNavKey, showLoading: (Boolean) -> Unit, onDone: () -> Unit) -> Unit,
    gotoMarkWatchedAction: (fids: List<String>, watched: Boolean, showLoading: (Boolean) -> Unit, onDone: () -> Unit) -> Unit,
) {
    entry<FileSelectActionNavKey>(metadata = BottomSheetSceneStrategy.bottomSheet()) { key ->
        // One view model per nav key; every key carries a fresh requestId.
        val viewModel = hiltViewModel<FileSelectActionViewModel, FileSelectActionViewModel.Factory>(
            key = "file_select_action_${key.requestId}",
        ) { factory ->
            createFileSelectActionViewModel(key, factory)
        }
        val uiState by viewModel.uiState.collectAsState()
        FileSelectActionScreen(
            viewModel = viewModel,
            onDismiss = navigator::goBack,
            onCopyClick = { gotoCopyFileLambda(viewModel.fileItems, viewModel.fidList, key) },
            onMoveClick = { gotoMoveFileLambda(viewModel.fileItems, viewModel.fidList, key) },
            onDeleteClick = { showLoading ->
                gotoDeleteAction(viewModel.fidList, key, showLoading, viewModel::dismiss)
            },
            onDownloadClick = { showLoading ->
                gotoDownloadAction(viewModel.fileItems, key, showLoading, viewModel::dismiss)
            },
            onMarkWatchClick = { showLoading ->
                // The row is shown only for a loaded state, and its label names the mark it sets,
                // so markWatched is passed through as the target value.
                val state = uiState as? Result.Success ?: return@FileSelectActionScreen
                gotoMarkWatchedAction(viewModel.fidList, state.data.markWatched, showLoading, viewModel::dismiss)
            },
        )
    }
}

internal fun createFileSelectActionViewModel(key: FileSelectActionNavKey, factory: FileSelectActionViewModel.Factory) =
    factory.create(key)
