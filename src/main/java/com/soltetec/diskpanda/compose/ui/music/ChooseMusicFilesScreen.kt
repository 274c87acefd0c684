/*
 * Shows a searchable, paged list of files that the user can select items from, then sends the
 * chosen files back to the previous destination. The view model supplies the paged files and the
 * search keyword. The search field reports edits, search triggers and clears to the view model.
 * Tapping an item toggles it in the view model's selection, which Save returns as the result.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.compose.ui.common.composables.SearchFileTextField
import com.soltetec.diskpanda.compose.ui.main.file.FileList
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun ChooseMusicFilesScreen(
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<ArrayList<FilePreviewModel>>,
    selectFiles: ArrayList<FilePreviewModel>,
) {
    // The Hilt view model holds the selection, the search keyword and the paged file source, so
    // they outlive recompositions of this screen.
    val viewModel = hiltViewModel<ChooseMusicFilesViewModel>()
    val files = viewModel.files.collectAsLazyPagingItems()
    // Collection pauses while the lifecycle is below STARTED, and the delegate hands the current
    // keyword to the search field on each recomposition.
    val keyword by viewModel.searchKeyword.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Back returns with no result. Save copies the view model's selection into a new
        // ArrayList, so the caller receives a separate list rather than the view model's own
        // collection.
        CommonTitleBar(
            title = "",
            showAction = true,
            actionText = stringResource(R.string.save),
            onBackClick = {
                resultNavigator.navigateBack()
            },
            onActionClick = {
                resultNavigator.navigateBack(ArrayList(viewModel.selectFiles))
            },
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            SearchFileTextField(
                keyword = keyword,
                onSearchQueryChanged = viewModel::onSearchQueryChanged,
                onSearchTriggered = viewModel::searchFile,
                modifier = Modifier.fillMaxWidth(),
                onClearTextClick = viewModel::clearSearch,
            )
        }
        // Items appear in list mode without file names. A click toggles selection, while long
        // clicks and the header slot do nothing.
        FileList(
            filePreviewMode = FilePreviewMode.LIST,
            pagingItems = files,
            showWidget = true,
            itemClick = { viewModel.toggleSelect(it) },
            itemLongClick = {},
            headItem = {},
            modifier = Modifier,
            showFileName = false,
        )
    }
}

/**
 * Emits no UI; its body is simply Unit.
 */
@Composable
internal fun chooseMusicFilesPlaceholderContent() = Unit
