/*
 * Wires the folder list to FilesViewModel. The UI state, the edit flag and the paged items are
 * collected from it, and every click is routed back to it. A click's meaning depends on whether
 * edit mode is on: outside edit mode a click navigates, inside it a click toggles selection.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment

/**
 * Folder screen of the file destinations (FileListNavArgs): FilesViewModel reads the nav args from
 * its SavedStateHandle, and its list state is shown through FileListContent.
 */
@Composable
fun FilesScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    destinationsNavigator: DestinationsNavigator,
    viewModel: FilesViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val fileListUiState by viewModel.getFileListUiState().collectAsState()
    val edit by viewModel.getEdit().collectAsState()
    // itemCount is the number of items the pager has loaded so far, not a server total, and that
    // count goes with each selection toggle below.
    val pagingItems = viewModel.getPager().collectAsLazyPagingItems()

    // Back is always intercepted, and navigateToPreview decides the outcome; it receives a null
    // activity when the context does not resolve to one.
    BackHandler {
        viewModel.navigateToPreview(context.getActivity(), destinationsNavigator)
    }
    FileListContent(
        uiState = fileListUiState,
        showGridWidget = false,
        data = pagingItems,
        filterChanged = { viewModel.updateFilter(it) },
        modeClick = { viewModel.switchFileListMode() },
        itemClick = {
            if (edit) {
                viewModel.toggleItemSelect(it, pagingItems.itemCount)
            } else {
                viewModel.navigate(it, destinationsNavigator)
            }
        },
        itemLongClick = {
            if (!edit) {
                // A long press outside edit mode first switches edit mode on and then selects the
                // pressed item; inside edit mode it only toggles, the same as a click.
                viewModel.switchEdit()
            }
            viewModel.toggleItemSelect(it, pagingItems.itemCount)
        },
        moreClick = {
            context.getActivity()?.let { activity ->
                FileMoreActionFragment.newInstance(it)
                    .show(activity.supportFragmentManager, "FileMoreActionFragment")
            }
        },
        headItem = {},
    )
}
