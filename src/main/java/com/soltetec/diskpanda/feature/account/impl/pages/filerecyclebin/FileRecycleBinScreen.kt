/*
 * Shows a paged recycle bin list whose entries can be recovered or deleted forever, one at a time
 * through a bottom sheet or in bulk through an edit mode with selection. The public stateful
 * overload collects edit mode, selection, progress and paging flows from the view model, then
 * passes plain values and callbacks to the stateless overload. The stateless overload holds only
 * local UI state: which item's sheet is open and whether the delete confirmation is showing.
 * Actions travel as the strings "Recovery" and "Delete", and each success event from the view
 * model refreshes the paging list.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatRelativeFileTime
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.uniqueLazyListKey
import com.soltetec.diskpanda.feature.account.api.bridge.AccountRecycleBinItem

/**
 * Hilt supplies the view model by default. Back and row clicks are routed here based on the
 * current edit mode, so the stateless screen never decides what an action means.
 */
@Composable
fun FileRecycleBinScreen(
    viewModel: FileRecycleBinViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onToast: (String) -> Unit,
) {
    // Each value is read as Compose state, so any change recomposes the screen and the lambdas
    // below capture the new values.
    val editMode by viewModel.editMode.collectAsState()
    val selectedFids by viewModel.selectedFids.collectAsState()
    val loadingProgress by viewModel.loadingProgress.collectAsState()
    val pagingItems = viewModel.items.collectAsLazyPagingItems()

    // Reload the list after a recover or delete succeeded
    LaunchedEffect(viewModel) {
        // The collect suspends for as long as the effect lives. Keying on viewModel means the
        // effect restarts only if a different view model instance is passed.
        viewModel.actionSuccessEvent.collect {
            pagingItems.refresh()
        }
    }

    LaunchedEffect(viewModel) {
        viewModel.loadingState.collect { }
    }

    FileRecycleBinScreen(
        pagingItems = pagingItems,
        editMode = editMode,
        selectedFids = selectedFids,
        loadingProgress = loadingProgress,
        onBackClick = {
            if (editMode) {
                // In edit mode, the back press only leaves edit mode. The caller's navigation
                // callback runs only when edit mode is off.
                viewModel.exitEditMode()
            } else {
                onBackClick()
            }
        },
        onEditClick = { onEditButtonClick(viewModel) },
        onFileClick = { item ->
            if (editMode) {
                // Outside edit mode a row tap does nothing; single-item actions are reached
                // through the row's more button instead.
                viewModel.toggleSelectFile(item.fid)
            }
        },
        onFileLongClick = { onEditToggleClick(viewModel) },
        onSingleAction = { action, item ->
            if (action == "Recovery") {
                // The single item's fid is wrapped in a one-element list so recover and delete
                // share the bulk view model API. Any action string other than the two checked is
                // ignored.
                viewModel.recoverFiles(listOf(item.fid))
            } else if (action == "Delete") {
                viewModel.deleteFiles(listOf(item.fid))
            }
        },
        onBulkAction = { action, allFids ->
            // A selection takes precedence over the whole list
            val fids = if (selectedFids.isNotEmpty()) {
                // With 2 of 30 loaded items selected, only those 2 fids are sent. allFids comes
                // from the caller and covers only items already loaded into the paging list.
                selectedFids.toList()
            } else {
                allFids
            }
            if (action == "Recovery") {
                viewModel.recoverFiles(fids)
            } else if (action == "Delete") {
                viewModel.deleteFiles(fids)
            }
        },
        onToast = onToast,
    )
}

/**
 * Long-press and the Edit/Done button both toggle, so a long-press while already in edit mode also
 * leaves it.
 */
internal fun onEditToggleClick(viewModel: FileRecycleBinViewModel) = viewModel.toggleEditMode()

internal fun onEditButtonClick(viewModel: FileRecycleBinViewModel) = viewModel.toggleEditMode()

/**
 * skipPartiallyExpanded opens the sheet fully in one step. The sheet does not close itself after
 * an action. The caller must clear its own state in onAction. The emitted strings must match the
 * ones the stateful screen compares against.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SingleItemActionBottomSheet(
    item: AccountRecycleBinItem,
    onAction: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
        ) {
            Text(
                text = item.fileName.orEmpty(),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            HorizontalDivider(modifier = Modifier.fillMaxWidth())
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAction("Recovery") }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = "Recovery", color = FebTheme.colors.primaryText, fontSize = 16.sp)
            }
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAction("Delete") }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = "Delete", color = MaterialTheme.colorScheme.error, fontSize = 16.sp)
            }
        }
    }
}

/**
 * The empty onDismissRequest means neither back nor an outside tap closes the dialog. It goes away
 * only when the caller stops composing it. The spinner has no progress value, so it is
 * indeterminate, and the count is shown as text; Pair(3, 10) renders "3/10".
 */
@Composable
private fun ProgressLoadingDialog(
    progress: Pair<Int, Int>,
    text: String,
) {
    Dialog(onDismissRequest = {}) {
        Box(
            modifier = Modifier
                .size(140.dp)
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(
                    modifier = Modifier.size(36.dp),
                    color = MaterialTheme.colorScheme.primary,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = text, color = FebTheme.colors.primaryText, fontSize = 14.sp)
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "${progress.first}/${progress.second}",
                    color = FebTheme.colors.secondaryText,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * Edit mode changes the row's layout: a checkbox appears at the start and the more button is
 * removed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RecycleBinFileRow(
    item: AccountRecycleBinItem,
    editMode: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // updateTime is multiplied by 1000 before formatting, so it is treated as seconds and passed
    // on as milliseconds, for example 1700000000 becomes 1700000000000. Both texts are remembered
    // per item and recomputed only when the item value changes.
    val time = remember(item) { formatRelativeFileTime(item.updateTime * 1000) }
    val sizeText = remember(item) { byte2FitMemorySize(item.fileSize) }
    // Directories show only the time, while files add a middle dot and the formatted size.
    val size = if (!item.isDir) {
        "$time \u00b7 $sizeText"
    } else {
        time
    }
    // The tint appears only for a selected row in edit mode. Selection left over outside edit mode
    // is not shown.
    val background = if (editMode && selected) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
    } else {
        MaterialTheme.colorScheme.background
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(background)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (editMode) {
            // With a null onCheckedChange, the checkbox takes no clicks of its own, so a tap
            // anywhere on the row goes through combinedClickable to onClick.
            Checkbox(
                checked = selected,
                onCheckedChange = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        when {
            // A non-blank thumbnail wins over the icon resource. If neither is present, nothing is
            // drawn, but the spacer after it is still added.
            item.thumb.isNullOrBlank().not() -> {
                AsyncImage(
                    model = item.thumb,
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                )
            }

            item.iconResId != 0 -> {
                AsyncImage(
                    model = item.iconResId,
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(4.dp)),
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.fileName.orEmpty(),
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = size,
                color = FebTheme.colors.secondaryText,
                fontSize = 12.sp,
            )
        }
        // Hiding the more button in edit mode keeps the single-item sheet unreachable while items
        // are being selected.
        if (!editMode) {
            IconButton(onClick = onMoreClick) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
            }
        }
    }
}

@Composable
private fun EmptyRecycleBinView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.no_data),
                color = FebTheme.colors.secondaryText,
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Stateless; every change is reported through the callbacks. Only the open sheet and the delete
 * confirmation are held locally, and both are lost when the screen leaves composition because they
 * use remember.
 */
@Composable
fun FileRecycleBinScreen(
    pagingItems: LazyPagingItems<AccountRecycleBinItem>,
    editMode: Boolean,
    selectedFids: Set<String>,
    loadingProgress: Pair<Int, Int>?,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onFileClick: (AccountRecycleBinItem) -> Unit,
    onFileLongClick: () -> Unit,
    onSingleAction: (action: String, item: AccountRecycleBinItem) -> Unit,
    onBulkAction: (action: String, allFids: List<String>) -> Unit,
    onToast: (message: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A non-null value means the action sheet is open for that item; setting it to null closes the
    // sheet.
    var singleItem by remember { mutableStateOf<AccountRecycleBinItem?>(null) }
    var showDeleteConfirm by remember { mutableStateOf(false) }

    // With 3 fids selected, the title reads "3 Selected". In edit mode with nothing selected, it
    // prompts for a selection.
    val title = if (editMode) {
        if (selectedFids.isEmpty()) {
            "Select items"
        } else {
            "${selectedFids.size} Selected"
        }
    } else {
        "Recycle Bin"
    }
    val editText = if (editMode) "Done" else "Edit"

    ScaffoldDefault(
        title = title,
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize(),
        actions = {
            TextButton(onClick = onEditClick) {
                Text(text = editText, color = MaterialTheme.colorScheme.primary, fontSize = 16.sp)
            }
        },
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // The key combines the fid with the index. The fid is null for a placeholder
                    // that has not loaded yet, so the index is passed alongside it.
                    items(
                        count = pagingItems.itemCount,
                        key = { index ->
                            val item = pagingItems[index]
                            uniqueLazyListKey(item?.fid, index)
                        },
                    ) { index ->
                        val item = pagingItems[index]
                        // Placeholders that have not loaded yet produce no row and no divider.
                        if (item != null) {
                            RecycleBinFileRow(
                                item = item,
                                editMode = editMode,
                                selected = selectedFids.contains(item.fid),
                                onClick = { onFileClick(item) },
                                onLongClick = onFileLongClick,
                                onMoreClick = { singleItem = item },
                            )
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                thickness = 0.5.dp,
                                color = FebTheme.colors.line,
                            )
                        }
                    }
                    // Only one footer shows at a time, in this priority: a full-height spinner
                    // during refresh, a small spinner while appending, then the empty view once
                    // refresh is done with zero items. Error load states show no footer.
                    if (pagingItems.loadState.refresh is LoadState.Loading) {
                        item {
                            Box(
                                modifier = Modifier.fillParentMaxSize(),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    } else if (pagingItems.loadState.append is LoadState.Loading) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    } else if (pagingItems.loadState.refresh is LoadState.NotLoading && pagingItems.itemCount == 0) {
                        item {
                            EmptyRecycleBinView(modifier = Modifier.fillParentMaxSize())
                        }
                    }
                }
                // The bar sits below the list, which takes the remaining height through
                // weight(1f), so the bar never covers rows.
                if (editMode) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With no selection, the labels offer to act on everything; onBulkAction
                        // then falls back to all loaded fids.
                        val deleteText = if (selectedFids.isEmpty()) "Delete All" else "Delete"
                        val recoverText = if (selectedFids.isEmpty()) "Recover All" else "Recover"
                        // Only loaded items contribute. mapNotNull drops placeholders, so with 50
                        // counted and 20 loaded, allFids holds 20 fids.
                        val allFids = (0 until pagingItems.itemCount).mapNotNull { index -> pagingItems[index]?.fid }
                        TextButton(
                            onClick = { showDeleteConfirm = true },
                            modifier = Modifier.weight(1f),
                        ) {
                            Text(
                                text = deleteText,
                                color = MaterialTheme.colorScheme.error,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        TextButton(
                            onClick = { onBulkAction("Recovery", allFids) },
                            modifier = Modifier.weight(1f),
                        ) {
                            Text(
                                text = recoverText,
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                }
            }

            if (showDeleteConfirm) {
                // 0 selected asks about all files, 1 uses the singular, and 4 gives "Delete 4
                // files forever?".
                val message = if (selectedFids.isEmpty()) {
                    "Delete all files forever?"
                } else if (selectedFids.size == 1) {
                    "Delete 1 file forever?"
                } else {
                    "Delete ${selectedFids.size} files forever?"
                }
                // The fid list is rebuilt on each recomposition of the dialog, so it reflects
                // items loaded while the dialog is open.
                val allFids = (0 until pagingItems.itemCount).mapNotNull { index -> pagingItems[index]?.fid }
                AlertDialog(
                    onDismissRequest = { showDeleteConfirm = false },
                    confirmButton = {
                        TextButton(onClick = {
                            showDeleteConfirm = false
                            onBulkAction("Delete", allFids)
                        }) {
                            Text(text = "Delete")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { showDeleteConfirm = false }) {
                            Text(text = "Cancel")
                        }
                    },
                    text = {
                        Text(text = message, fontSize = 16.sp)
                    },
                    containerColor = MaterialTheme.colorScheme.surface,
                )
            }

            // The null check and the !! below read the same state within one composition.
            if (singleItem != null) {
                SingleItemActionBottomSheet(
                    item = singleItem!!,
                    onAction = { action ->
                        val item = singleItem!!
                        singleItem = null
                        onSingleAction(action, item)
                    },
                    onDismiss = { singleItem = null },
                )
            }

            // The dialog is composed last in the Box, after the list, confirmation and sheet.
            loadingProgress?.let { progress ->
                ProgressLoadingDialog(
                    progress = progress,
                    text = "Processing...",
                )
            }
        }
    }
}
