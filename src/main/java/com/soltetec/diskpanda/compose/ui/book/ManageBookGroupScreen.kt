/*
 * Shows the book groups held by a Hilt view model as a list the user can reorder by dragging and
 * refresh by pulling down. Each row has a popup menu to move its group to the top, edit it or
 * delete it. ManageBookGroupScreen collects model.list and passes callbacks down through
 * MainContent to each GroupItem, and MoreActionContent maps the chosen menu index back to those
 * callbacks. Delete goes through a confirm dialog: the chosen group is stored first, then the
 * dialog flag is set, so confirming acts on the most recently chosen row.
 */
package com.soltetec.diskpanda.compose.ui.book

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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R as ResR
import com.ramcosta.composedestinations.generated.destinations.EditBooksScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PopupActions
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Draws one 44 dp row with a sort icon, the name cut to one line, and a more icon that opens the
 * action popup. The caller's modifier comes first in the chain, so a drag handle set there covers
 * the whole row.
 */
@Composable
fun GroupItem(
    name: String,
    scope: ReorderableCollectionItemScope,
    modifier: Modifier = Modifier,
    onTopClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // Each row remembers its own flag, so opening one row's menu leaves the other rows closed.
    val showMore = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(Modifier
            .fillMaxWidth()
            .weight(1f), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            ImmutableImage(
                R.mipmap.ic_move_sort,
                Modifier
                    .size(16.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            //book name
            BodyText(
                name,
                Modifier.weight(1f),
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(8.dp))

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                ImmutableImage(
                    R.mipmap.ic_horizontal_more,
                    Modifier
                        .size(24.dp)
                        .clickable { showMore.value = true },
                )
                //show more dialog
                if (showMore.value) {
                    // Only onDismiss clears showMore; the top, edit and delete callbacks are
                    // passed on unchanged and do not touch it.
                    MoreActionContent(onDismiss = {
                        showMore.value = false
                    }, onTop = onTopClick, onEdit = onEditClick, onDelete = onDeleteClick)
                }
            }

        }
        LineLight()
    }
}

/**
 * Wires the lazy list to the reorder library and turns each row's popup choices into callbacks
 * that carry that row's BookGroup.
 */
@Composable
private fun MainContent(
    list: List<BookGroup>,
    moveItem: (Int, Int) -> Unit,
    topClick: (BookGroup) -> Unit,
    editClick: (BookGroup) -> Unit,
    deleteClick: (BookGroup) -> Unit
) {
    val state = rememberLazyListState()
    // The indices are positions in the LazyColumn. The column holds only the groups, with no
    // header or footer items, so they match positions in list when passed to moveItem.
    val reorderableLazyListState = rememberReorderableLazyListState(state) { from, to ->
        moveItem(from.index, to.index)
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        state = state
    ) {
        // The same item.id is the LazyColumn key and the ReorderableItem key, which lets the
        // reorder state find the dragged row. Ids must be unique within list, because LazyColumn
        // rejects duplicate keys. While a row is dragged, its shadow animates from 0 to 4 dp.
        itemsIndexed(list, key = { _, item ->
            item.id
        }) { _, item ->
            ReorderableItem(reorderableLazyListState, key = item.id) { isDragging ->
                val elevation = animateDpAsState(
                    if (isDragging) 4.dp else 0.dp,
                    label = ""
                )
                //item
                GroupItem(
                    modifier = Modifier
                        .shadow(elevation.value)
                        .draggableHandle(),
                    name = item.name,
                    scope = this,
                    onTopClick = { topClick(item) },
                    onEditClick = { editClick(item) },
                    onDeleteClick = { deleteClick(item) },
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ManageBookGroupScreen(
    navigator: DestinationsNavigator
) {
    // The model owns the list, the loading and refresh flags, and every change to the groups; this
    // screen only forwards user actions to it.
    val model = hiltViewModel<ManageBookGroupViewModel>()
    val list by model.list.collectAsStateWithLifecycle()

    val showDeleteDialog = remember {
        mutableStateOf(false)
    }
    // The empty placeholder group is never used: the delete callback at 204 replaces it before the
    // dialog at 218 can appear.
    val deleteId = remember {
        mutableStateOf(BookGroup("", ""))
    }

    // The indicator's refreshing flag reads model.refresh, and a pull calls model.refresh(), so
    // the spinner stays visible until the model clears that flag.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = model.refresh,
        onRefresh = { model.refresh() }
    )

    // Dismissing the loading dialog writes false straight back into model.loading.
    LoadingDialogContainer(
        model.loading,
        onDismiss = {
            model.loading = false
        },
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The add action opens the edit screen with no argument, while a row's edit action
            // passes that row's group.
            CommonTitleBar(
                title = stringResource(id = ResR.string.manage_group),
                showAction = true,
                onBackClick = { navigator.popBackStack() },
                actionIcon = R.mipmap.ic_add_file,
                onActionClick = { navigator.navigate(EditBooksScreenDestination()) }
            )
            // The Box stacks the refresh indicator on top of the list, pinned to the top center,
            // because it is drawn after the list.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The callbacks are positional, in the order move, top, edit and delete, matching
                // the MainContent parameter order.
                MainContent(list, { from, to -> model.moveItem(from, to) }, { model.moveToTop(it) }, {
                    navigator.navigate(EditBooksScreenDestination(it))
                }, {
                    // The group is stored before the flag is set, so the dialog's confirm reads
                    // the right group.
                    deleteId.value = it
                    showDeleteDialog.value = true
                })
                PullRefreshIndicator(
                    model.refresh,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter),
                    contentColor = MaterialTheme.colorScheme.primary
                )
            }

        }
    }

    // The dialog sits outside LoadingDialogContainer. Confirm deletes the stored group, and only
    // onDismiss clears the flag in this code.
    if(showDeleteDialog.value){
        MessageHintDialog(
            "Are you sure to delete this group?",
            onDismiss = {
                showDeleteDialog.value = false
            },
            onConfirm = {
                model.deleteBookGroup(deleteId.value)
            }
        )
    }
}

/**
 * Builds the three-item popup for a row and turns the tapped index into the matching callback.
 */
@Composable
private fun MoreActionContent(
    onDismiss: () -> Unit,
    onTop: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    val context = LocalContext.current
    // The order of these labels sets the index mapping used below and by itemColor.
    val list = remember {
        listOf(
            context.getString(ResR.string.to_top),
            context.getString(ResR.string.edit),
            context.getString(ResR.string.delete)
        )
    }
    // the last action (delete) is shown in the error color
    PopupActions(items = list, expanded = true, onDismissRequest = onDismiss, itemColor = { index, _ ->
        if (index == list.size - 1) MaterialTheme.colorScheme.error else FebTheme.colors.primaryText
    }, onItemClick = { index, _ ->
        when (index) {
            // Index 0 is to top, 1 is edit and 2 is delete. With three items, list.size - 1 is 2,
            // so only delete is drawn in the error color.
            0 -> onTop()
            1 -> onEdit()
            2 -> onDelete()
        }
    })
}
