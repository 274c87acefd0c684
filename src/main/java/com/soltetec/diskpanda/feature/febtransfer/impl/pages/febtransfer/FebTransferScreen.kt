/*
 * Renders a paged list of transfer records in a titled scaffold, and gives each row a popup menu
 * to send to more, manage links or delete. Data flows from viewModel.list into LazyPagingItems,
 * then through FebTransferScreenContent and TransferFilesList down to one TransferFileItem per
 * record. User actions travel back up as callbacks, through the invoke helpers at the bottom.
 * FebTransferScreen owns the delete-confirmation state and the refresh logic, and reads and clears
 * the view model's loading flag; the functions below it hold only per-row menu state.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListItem

/**
 * Entry composable; collects the pager once here so that both the external refresh signal and the
 * post-delete refresh act on the same LazyPagingItems instance the list displays.
 */
@Composable
fun FebTransferScreen(
    iconSet: FebTransferListIconSet,
    onBackClick: () -> Unit,
    onAddClick: () -> Unit,
    onItemClick: (FebTransferListItem) -> Unit,
    onSendToMoreClick: (FebTransferListItem) -> Unit,
    onManageClick: (FebTransferListItem) -> Unit,
    onDeleteConfirmed: (FebTransferListItem, () -> Unit) -> Unit,
    refreshSignal: Int,
    viewModel: FebTransferViewModel,
    modifier: Modifier = Modifier,
) {
    val pagingItems = viewModel.list.collectAsLazyPagingItems()
    // The effect restarts whenever refreshSignal changes, but only positive values refresh, so the
    // initial 0 does not reload data the pager is already loading; e.g. a change from 0 to 1
    // triggers pagingItems.refresh(), while a change back to 0 does nothing.
    LaunchedEffect(refreshSignal) {
        if (refreshSignal > 0) {
            pagingItems.refresh()
        }
    }
    // Held with remember, so the pending delete and dialog visibility survive recomposition but
    // are lost when the composition is recreated; deleteClick below writes both together so the
    // dialog always opens with a target.
    var deleteDialogVisible by remember { mutableStateOf(false) }
    var selectedItem by remember { mutableStateOf<FebTransferListItem?>(null) }

    // The second argument is a reset that sets viewModel.loading back to false; the container
    // receives both the current flag and this reset.
    LoadingDialogContainer(
        viewModel.loading,
        {
            viewModel.loading = false
        }
    ) {
        FebTransferScreenContent(
            iconSet = iconSet,
            pagingItems = pagingItems,
            backClick = onBackClick,
            addClick = onAddClick,
            itemClick = onItemClick,
            sendToMoreClick = onSendToMoreClick,
            manageClick = onManageClick,
            deleteClick = { item ->
                selectedItem = item
                deleteDialogVisible = true
            },
            modifier = modifier
        )
    }

    // onConfirm reads selectedItem at the moment of confirmation; if it is null, onDeleteConfirmed
    // is not called.
    if (deleteDialogVisible) {
        MessageHintDialog(
            message = stringResource(R.string.delete_hint),
            primary = stringResource(R.string.delete),
            onDismiss = {
                deleteDialogVisible = false
            },
            onConfirm = {
                selectedItem?.let { item ->
                    // refresh the list once the deletion has been carried out
                    onDeleteConfirmed(item) {
                        // This runs only if the caller of onDeleteConfirmed invokes the completion
                        // lambda; if it never does, the list keeps showing the old data.
                        pagingItems.refresh()
                    }
                }
            }
        )
    }
}

/**
 * Holds no state of its own; it places the title bar with its add icon and forwards every callback
 * unchanged to the list.
 */
@Composable
fun FebTransferScreenContent(
    iconSet: FebTransferListIconSet,
    pagingItems: LazyPagingItems<FebTransferListItem>,
    backClick: () -> Unit,
    addClick: () -> Unit,
    itemClick: (FebTransferListItem) -> Unit,
    sendToMoreClick: (FebTransferListItem) -> Unit,
    manageClick: (FebTransferListItem) -> Unit,
    deleteClick: (FebTransferListItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The add icon's modifier order matters: the 4dp end padding sits outside the 48dp clickable
    // box, and the inner 14dp padding shrinks only the drawn image, to 48 - 2*14 = 20dp, while the
    // touch target stays 48dp.
    TabScaffold(
        true,
        stringResource(R.string.feb_transfer), modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        onBackClick = backClick,
        actions = {
            ImmutableImage(
                resId = iconSet.titleBarAddIconRes,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(48.dp)
                    .clickable(onClick = addClick)
                    .padding(14.dp)
            )
        }
    ) {
        TransferFilesList(
            set = iconSet,
            pagingItems = pagingItems,
            itemClick = itemClick,
            sendToMoreClick = sendToMoreClick,
            manageClick = manageClick,
            deleteClick = deleteClick,
        )
    }
}

/**
 * Popup with three fixed entries; each position maps to one of the onFirst, onSecond and onThird
 * callbacks.
 */
@Composable
private fun MoreActionContent(
    expanded: Boolean,
    onDismiss: () -> Unit,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onThird: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
) {
    // The order of this list defines the indexes used below: 0 is send to more, 1 is manage links
    // and 2 is delete. Reordering it requires updating both itemColor and the click branch.
    val list = listOf(
        stringResource(R.string.send_to_more),
        stringResource(R.string.manage_links),
        stringResource(R.string.delete)
    )
    PopupActions(
        list,
        expanded,
        onDismiss,
        modifier = modifier,
        offset,
        itemColor = { index, _ ->
            // the delete entry is shown in the error color
            if (index == 2) {
                MaterialTheme.colorScheme.error
            } else {
                FebTheme.colors.primaryText
            }
        }
    ) { index, _ ->
        when (index) {
            // Indexes other than 0 to 2 match no branch and are ignored.
            0 -> {
                onFirst()
            }

            1 -> {
                onSecond()
            }

            2 -> {
                onThird()
            }
        }
    }


}

/**
 * One list row: an icon, a single-line title with a metadata line under it, and a more button that
 * opens MoreActionContent.
 */
@Composable
private fun TransferFileItem(
    item: FebTransferListItem,
    set: FebTransferListIconSet,
    onSendToMore: () -> Unit,
    onManage: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each row keeps its own menuExpanded, so opening one row's menu does not affect the others.
    var menuExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For records with more than one file, a 32dp file icon sits in the top-start corner
            // of a 40dp box with the multi-file overlay at bottom-end; single-file rows use one
            // 40dp icon, so both layouts take the same width. item.dir is passed as withThumb.
            if (item.fileNum > 1) {
                Box(modifier = Modifier.size(40.dp)) {
                    FileIcon(
                        filename = item.fileName,
                        fileShareType = FileShareType.EMPTY,
                        withThumb = item.dir,
                        thumb = item.thumb,
                        false,
                        false,
                        Modifier
                            .size(32.dp)
                            .align(Alignment.TopStart)
                    )
                    ImmutableImage(
                        resId = set.multiFileOverlayIconRes,
                        modifier = Modifier
                            .size(29.dp, 24.dp)
                            .align(Alignment.BottomEnd)
                    )
                }

            } else {
                FileIcon(
                    filename = item.fileName,
                    fileShareType = FileShareType.EMPTY,
                    item.dir,
                    item.thumb,
                    false,
                    false,
                    Modifier.size(40.dp)
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // weight(1f, fill = false) lets a long filenameDesc shrink to one line while the
                // file-count text after it keeps its full width; single-file rows give the title
                // the whole width.
                if (item.fileNum > 1) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        BodyText(
                            text = item.filenameDesc,
                            modifier = Modifier.weight(1f, fill = false),
                            maxLines = 1
                        )
                        BodyText(
                            text = stringResource(R.string.etc_files, item.fileNum)
                        )
                    }
                } else {
                    BodyText(
                        text = item.filenameDesc,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1
                    )
                }
                // Metadata separated by " · ". For example, time "10:00", fileNum 3, fileSize "2
                // MB" and saveNum 5 give "10:00 · <file_transfer_num for 3> · 2 MB · 5 <save>". A
                // fileNum of 1 drops the count part, and a saveNum of 0 drops the save part. Any
                // non-zero saveNum, negative included, is shown.
                val font = buildAnnotatedString {
                    append(item.time)
                    if (item.fileNum > 1) {
                        append(
                            " · " + stringResource(
                                R.string.file_transfer_num,
                                item.fileNum
                            )
                        )
                    }
                    append(" · " + item.fileSize)
                    if (item.saveNum != 0) {
                        append(" · " + item.saveNum + " " + stringResource(R.string.save))
                    }
                }
                Text(
                    text = font,
                    color = FebTheme.colors.tertiaryText,
                    fontSize = 12.sp
                )
            }
            // The popup is composed only while menuExpanded is true, so dismissing the menu
            // removes it from the composition entirely.
            Column {
                ImmutableImage(
                    resId = set.moreMenuIconRes,
                    modifier = Modifier
                        .size(23.dp)
                        .clickable {
                            menuExpanded = true
                        }
                )
                if (menuExpanded) {
                    MoreActionContent(
                        expanded = menuExpanded,
                        onDismiss = {
                            menuExpanded = false
                        },
                        onFirst = onSendToMore,
                        onSecond = onManage,
                        onThird = onDelete
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The 50dp start inset equals the 40dp icon plus the 10dp spacer, so the divider lines up
        // with the text column.
        LineLight(Modifier.padding(start = 50.dp))
    }
}

/**
 * Paged lazy column that builds one TransferFileItem per loaded record and binds each row's
 * callbacks to that record.
 */
@Composable
private fun TransferFilesList(
    set: FebTransferListIconSet,
    pagingItems: LazyPagingItems<FebTransferListItem>,
    itemClick: (FebTransferListItem) -> Unit,
    sendToMoreClick: (FebTransferListItem) -> Unit,
    manageClick: (FebTransferListItem) -> Unit,
    deleteClick: (FebTransferListItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    PagingLazyColumn(
        items = pagingItems,
        modifier = modifier,
        indexKey = { index ->
            val item = pagingItems[index]
            item?.id ?: index
        },
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) { item ->
        TransferFileItem(
            item = item,
            set = set,
            onSendToMore = {
                invokeSendToMore(sendToMoreClick, item)
            },
            onManage = {
                invokeManage(manageClick, item)
            },
            onDelete = {
                invokeDelete(deleteClick, item)
            },
            modifier = Modifier
                .clickable {
                    // This clickable is on the row's outer Column, so tapping anywhere in the row
                    // opens the item; the more icon's own clickable handles taps on the icon.
                    invokeItemClick(itemClick, item)
                }
        )
    }
}

@Preview
@Composable
private fun FebTransferListItemPreview() {
    FebTheme {
    }
}

/**
 * Passes the row's record to the screen-level callback; the three helpers below do the same for
 * the menu actions.
 */
internal fun invokeItemClick(itemClick: (FebTransferListItem) -> Unit, item: FebTransferListItem) {
    itemClick(item)
}

internal fun invokeSendToMore(sendToMoreClick: (FebTransferListItem) -> Unit, item: FebTransferListItem) {
    sendToMoreClick(item)
}

internal fun invokeManage(manageClick: (FebTransferListItem) -> Unit, item: FebTransferListItem) {
    manageClick(item)
}

/**
 * Only reports the record upward; the confirmation dialog and the actual deletion are handled in
 * FebTransferScreen.
 */
internal fun invokeDelete(deleteClick: (FebTransferListItem) -> Unit, item: FebTransferListItem) {
    deleteClick(item)
}
