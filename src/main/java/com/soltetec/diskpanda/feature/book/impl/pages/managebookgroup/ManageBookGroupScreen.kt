/*
 * Shows the user's book groups as a reorderable, pull-to-refresh list, with per-row actions to
 * move a group to the top, edit it or delete it. ManageBookGroupScreen reads the list, refresh and
 * loading state from ManageBookGroupViewModel and routes every change back through it.
 * MainManageContent turns drag moves into index pairs, GroupItemRow draws one row, and
 * MoreActionManageContent maps popup positions to the row callbacks. Deleting takes two steps: a
 * row reports its group upward, and the screen asks for confirmation before calling the view
 * model.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.book.api.model.BookGroup
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ManageBookGroupScreen(
    onBackClick: () -> Unit,
    onNavigateToNewEditBooks: () -> Unit,
    onNavigateToEditExistingGroup: (BookGroup) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ManageBookGroupViewModel
) {
    // Holds the group picked for deletion; onDelete always sets it before raising
    // showDeleteDialog, so the dialog's confirm action acts on the row the user chose.
    var deleteGroup by remember {
        mutableStateOf(
            BookGroup(
                id = "",
                name = ""
            )
        )
    }
    var showDeleteDialog by remember { mutableStateOf(false) }
    val list by viewModel.list.collectAsState()
    // viewModel.refresh serves both as the refreshing flag and as the refresh action, so the
    // indicator stays visible for as long as that flag stays true.
    val pullRefreshState = rememberPullRefreshState(viewModel.refresh, { viewModel.refresh() })
    // Setting loading to false on dismiss lets the user close the loading dialog without waiting
    // for the view model.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        TabScaffold(
            true,
            title = stringResource(R.string.manage_group),
            modifier = Modifier.fillMaxSize(),
            onBackClick = onBackClick,
            actions = {
                IconButton(onClick = onNavigateToNewEditBooks) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
            ) {
                // Reorder and move-to-top go straight to the view model, while edit leaves the
                // screen through navigation; delete only records the group here.
                MainManageContent(
                    list = list,
                    moveItem = { f, t -> viewModel.moveItem(f, t) },
                    onTop = { item -> viewModel.moveToTop(item) },
                    onEdit = onNavigateToEditExistingGroup,
                    onDelete = {
                        deleteGroup = it
                        showDeleteDialog = true
                    }
                )
                PullRefreshIndicator(
                    refreshing = viewModel.refresh,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = MaterialTheme.colorScheme.primary
                )
            }
        }
    }

    // Drawn after the loading container, so the confirmation shows above the list; only onDismiss
    // clears the flag here.
    if (showDeleteDialog) {
        MessageHintDialog(
            message = "Are you sure to delete this group?",
            onConfirm = { viewModel.deleteBookGroup(deleteGroup) },
            onDismiss = { showDeleteDialog = false }
        )
    }
}

@Composable
private fun MainManageContent(
    list: List<BookGroup>,
    moveItem: (Int, Int) -> Unit,
    onTop: (BookGroup) -> Unit,
    onEdit: (BookGroup) -> Unit,
    onDelete: (BookGroup) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    // The callback receives the two lazy-list item infos and passes their indexes on. These match
    // positions in list because the LazyColumn holds nothing but group rows: swapping the third
    // row with the second calls moveItem(2, 1).
    val state = rememberReorderableLazyListState(lazyListState) { from, to ->
        moveItem(from.index, to.index)
    }
    LazyColumn(
        Modifier
            .fillMaxSize()
            .padding(16.dp), state = lazyListState
    ) {
        // Rows are keyed by group id, and ReorderableItem uses the same id so the reorder state
        // can locate the dragged row across recompositions.
        itemsWithStableKeys(list, key = { _, item -> item.id }) { item ->
            ReorderableItem(state, key = item.id) { isDragging ->
                val elevation by animateDpAsState(if (isDragging) 4.dp else 0.dp, label = "")
                GroupItemRow(
                    text = item.name,
                    scope = this,
                    // The whole row acts as the drag handle
                    modifier = Modifier.shadow(elevation).draggableHandle(),
                    onTop = { onTop(item) },
                    onEdit = { onEdit(item) },
                    onDelete = { onDelete(item) },
                )
            }
        }
    }
}

/**
 * Draws one group as a fixed 44dp row with a sort icon, a single-line name, a more button and a
 * divider; the reorder scope is what lets the caller attach draggableHandle to the modifier.
 */
@Composable
private fun GroupItemRow(
    text: String,
    scope: ReorderableCollectionItemScope,
    modifier: Modifier = Modifier,
    onTop: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // Menu visibility is held per row, so opening one row's actions leaves the other rows
    // unaffected.
    var showMenu by remember { mutableStateOf(false) }
    Column(
        modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_move_sort,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Weight 1f lets the name take the remaining width and truncate to one line, keeping
            // the more icon on screen.
            BodyText(text = text, modifier = Modifier.weight(1f), maxLines = 1)
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                ImmutableImage(
                    resId = R.mipmap.ic_horizontal_more,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { showMenu = true }
                )
                if (showMenu) {
                    // Each action is passed through unchanged, and only onDismiss resets showMenu.
                    MoreActionManageContent(
                        onDismiss = { showMenu = false },
                        onTop = onTop,
                        onEdit = onEdit,
                        onDelete = onDelete
                    )
                }
            }
        }
        LineLight()
    }
}

@Composable
private fun MoreActionManageContent(
    onDismiss: () -> Unit,
    onTop: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    val context = LocalContext.current
    // The labels are read once and remembered. Their order fixes the indexes that the when block
    // below dispatches on: 0 to top, 1 edit, 2 delete.
    val items = remember {
        listOf(
            context.getString(R.string.to_top),
            context.getString(R.string.edit),
            context.getString(R.string.delete),
        )
    }
    PopupActions(
        items,
        true,
        onDismiss,
        itemColor = { index, _ ->
            // The last action (delete) is shown in the error color
            if (index == items.size - 1) {
                MaterialTheme.colorScheme.error
            } else {
                FebTheme.colors.primaryText
            }
        }
    ) { index, _ ->
        when (index) {
            0 -> onTop()
            1 -> onEdit()
            2 -> onDelete()
        }
    }
}
