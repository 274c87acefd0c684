/*
 * Shows a paged grid of photo previews from a Hilt view model and returns the chosen items to the
 * previous screen as a JSON string. PhotosFileSelectScreen connects the view model's paged files
 * and selection count to the stateless PhotosFileSelectScreenContent, and supplies the back, save
 * and item-click callbacks. In multi-select mode a tap toggles the item in the view model, and the
 * save action, which appears only while the count is above zero, returns every loaded item marked
 * selected. In single-select mode a tap returns that one item at once.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.GSON

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.soltetec.diskpanda.model.isSelected

@Composable
private fun PhotoSelectItem(
    thumb: String,
    durationFormat: String,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // aspectRatio(1f) makes each cell square, so the adaptive grid column width also sets its
    // height.
    Box(modifier = modifier.aspectRatio(1f)) {
        PhotoItem(thumb, durationFormat)
        // The end and bottom padding keep the icon 5dp from the cell corner, and the icon's own
        // BottomEnd alignment overrides the box's centre alignment.
        Box(modifier = Modifier.fillMaxSize().padding(end = 5.dp, bottom = 5.dp), contentAlignment = Alignment.Center) {
            SelectableIcon(selected, Modifier.align(Alignment.BottomEnd))
        }
    }
}

@Destination<RootGraph>("PhotosFileSelectScreen")
@Composable
fun PhotosFileSelectScreen(
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<String>,
    isMultiSelect: Boolean = false
) {
    val vm = hiltViewModel<PhotosFileSelectViewModel>()
    val files = vm.files.collectAsLazyPagingItems()
    val selectedCount by vm.selectCount.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    PhotosFileSelectScreenContent(
        items = files, selectCount = selectedCount, backClick = {
            navigator.popBackStack()
        }, saveClick = {
            scope.launch {
                // Only items already loaded into the paging snapshot are read, because
                // itemSnapshotList.items leaves out unloaded placeholders.
                val selectedFiles =
                    files.itemSnapshotList.items.filter { it.isSelected }
                // With nothing selected, navigateBack() pops without setting a result, so the
                // caller receives no value.
                if (selectedFiles.isNotEmpty()) {
                    val json = GSON.toJson(selectedFiles)
                    // rememberCoroutineScope runs on the main dispatcher, so this switch keeps
                    // navigation on the main thread.
                    withContext(Dispatchers.Main) {
                        resultNavigator.navigateBack(json)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        resultNavigator.navigateBack()
                    }
                }
            }
        }, itemClick = {
            if (isMultiSelect) {
                vm.toggleItemSelect(it)
            } else {
                scope.launch {
                    // Here a single object is serialized, while save serializes a list, so the
                    // receiver must parse the result according to the mode.
                    val json = GSON.toJson(it)
                    withContext(Dispatchers.Main) {
                        resultNavigator.navigateBack(json)
                    }
                }
            }
        })
}

/**
 * Holds no state of its own; it renders only its arguments and reports every action through the
 * callbacks.
 */
@Composable
fun PhotosFileSelectScreenContent(
    items: LazyPagingItems<FilePreviewModel>,
    selectCount: Int,
    backClick: () -> Unit,
    saveClick: () -> Unit,
    itemClick: (FilePreviewModel) -> Unit,
) {
    // Only the top corners are rounded by 16dp, and the bottom corners stay square.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background, RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp
                )
            )
    ) {
        CommonTitleBar(
            title = stringResource(R.string.photos),
            showAction = selectCount > 0,
            actionText = if (selectCount == 0) stringResource(R.string.save) else {
                // With selectCount 3, the label is the save string followed by "(3)".
                stringResource(R.string.save) + "($selectCount)"
            },
            onBackClick = backClick,
            onActionClick = saveClick,
        )
        PagingLazyVerticalGrid(
            items = items,
            columns = GridCells.Adaptive(120.dp),
            key = { items.peek(it)!!.fid ?: "" },
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(12.dp),
        ) { item ->
            PhotoSelectItem(
                item.thumb.orEmpty(),
                item.durationFormat.orEmpty(),
                item.isSelected,
                modifier = Modifier.clickable { itemClick(item) }
            )
        }
    }
}
