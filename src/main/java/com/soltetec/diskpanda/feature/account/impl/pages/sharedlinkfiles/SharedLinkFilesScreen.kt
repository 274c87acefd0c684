/*
 * Shows a paged list of files that have shared links, with an edit mode that adds a delete button
 * to each row. The stateful overload collects the view model's paging flow and wraps the content
 * in a loading dialog. It passes plain values and callbacks to the stateless overload, which
 * builds the scaffold and the rows. The edit and loading flags are mutable properties on the view
 * model and are changed only through small internal helpers. Each delete request is handed a
 * callback that refreshes the paged list, plus the toast callback.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFileShareType
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSharedLinkFileItem

/**
 * Stateful entry point that reads the view model's items, loading flag and edit flag, and routes
 * row actions back to it.
 */
@Composable
fun SharedLinkFilesScreen(
    model: SharedLinkFilesViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onItemClick: (AccountSharedLinkFileItem) -> Unit,
    showToast: (String) -> Unit,
) {
    // Collected outside the loading container, so the list and the delete callback's refresh both
    // use this same LazyPagingItems instance.
    val pagingItems = model.items.collectAsLazyPagingItems()
    // Dismissing the dialog only sets the view model's loading flag to false.
    LoadingDialogContainer(
        loading = model.loading,
        onDismissRequest = { resetLoading(model) },
    ) {
        SharedLinkFilesScreen(
            pagingItems = pagingItems,
            edit = model.edit,
            onBackClick = onBackClick,
            onToggleEdit = { toggleEdit(model) },
            onItemClick = onItemClick,
            onDeleteClick = { item ->
                model.deleteFileLinks(
                    item,
                    {
                        // Reloads the paging source from the start so removed links drop out of
                        // the list.
                        pagingItems.refresh()
                    },
                    showToast
                )
            },
        )
    }
}

/**
 * Receives all state and events as parameters and keeps no state of its own.
 */
@Composable
fun SharedLinkFilesScreen(
    pagingItems: LazyPagingItems<AccountSharedLinkFileItem>,
    edit: Boolean,
    onBackClick: () -> Unit,
    onToggleEdit: () -> Unit,
    onItemClick: (AccountSharedLinkFileItem) -> Unit,
    onDeleteClick: (AccountSharedLinkFileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both labels are resolved on every composition, so the action button only chooses between two
    // ready strings when edit changes.
    val editText = stringResource(R.string.edit)
    val doneText = stringResource(R.string.done)

    ScaffoldDefault(
        title = stringResource(R.string.link_management_title),
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize(),
        actions = {
            TextButton(onClick = onToggleEdit) {
                Text(
                    if (edit) doneText else editText,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        },
    ) {
        PagingLazyColumn(
            items = pagingItems,
            modifier = Modifier.fillMaxSize(),
            // Stable key per file id, falling back to the index while the item is not loaded
            indexKey = { pagingItems.peek(it)?.fid ?: it },
        ) { item ->
            SharedLinkFileRow(
                item = item,
                edit = edit,
                onItemClick = { invokeItemClick(onItemClick, item) },
                onDeleteClick = { invokeDeleteClick(onDeleteClick, item) },
            )
            // A divider is drawn under every row, including the last loaded one.
            LineLight(Modifier.fillMaxWidth().padding(horizontal = 24.dp))
        }
    }
}

/**
 * Lays out one row as an icon, the file name, the link count and, in edit mode, a delete icon;
 * tapping anywhere else on the row opens the item.
 */
@Composable
private fun SharedLinkFileRow(
    item: AccountSharedLinkFileItem,
    edit: Boolean,
    onItemClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // Only exactly one link uses the singular string: a linkTotal of 1 picks
    // shared_link_count_one, while 0 or 2 pick shared_link_count_many.
    val linkCountText = if (item.linkTotal == 1) {
        stringResource(R.string.shared_link_count_one, item.linkTotal)
    } else {
        stringResource(R.string.shared_link_count_many, item.linkTotal)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onItemClick)
            .padding(start = 24.dp, top = 16.dp, end = 15.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null name or thumbnail becomes an empty string, and a thumbnail is requested only when
        // the item is a directory.
        FileIcon(
            filename = item.fileName ?: "",
            fileShareType = item.fileShareType.toFileShareType(),
            withThumb = item.isDir,
            thumb = item.thumb ?: "",
            false,
            false,
            modifier = Modifier.size(48.dp),
        )
        // A weight with fill set to true gives this column all the width left between the icon and
        // the delete button, so long names end in an ellipsis instead of pushing the button off
        // the row.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(start = 16.dp, end = 10.dp)
        ) {
            Text(
                text = item.fileName ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = FebTheme.colors.primaryText,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = linkCountText,
                modifier = Modifier.fillMaxWidth(),
                color = FebTheme.colors.secondaryText,
                fontSize = 12.sp
            )
        }
        // Because clickable follows padding(8.dp) inside the 32dp box, only the inner 16dp area
        // responds to taps.
        if(edit){
            ImmutableImage(
                R.mipmap.ic_history_delete,
                Modifier
                    .size(32.dp)
                    .padding(8.dp)
                    .clickable(onClick = onDeleteClick),
            )
        }
    }
}

/**
 * Maps each bridge enum value to the core model value of the same name. The when has no else
 * branch, so a new bridge value won't compile until it is mapped here.
 */
private fun AccountFileShareType.toFileShareType(): FileShareType {
    return when (this) {
        AccountFileShareType.SHARED -> FileShareType.SHARED
        AccountFileShareType.COLLABORATE -> FileShareType.COLLABORATE
        AccountFileShareType.COLLABORATE_NO_PERMISSION -> FileShareType.COLLABORATE_NO_PERMISSION
        AccountFileShareType.EMPTY -> FileShareType.EMPTY
    }
}

/**
 * Negates the view model's edit flag, which the stateful overload passes down as edit.
 */
internal fun toggleEdit(model: SharedLinkFilesViewModel) {
    model.edit = !model.edit
}

internal fun resetLoading(model: SharedLinkFilesViewModel) {
    model.loading = false
}

/**
 * Forwards the row's item to the caller's click callback.
 */
internal fun invokeItemClick(onItemClick: (AccountSharedLinkFileItem) -> Unit, item: AccountSharedLinkFileItem) {
    onItemClick(item)
}

/**
 * Forwards the row's item to the caller's delete callback.
 */
internal fun invokeDeleteClick(onDeleteClick: (AccountSharedLinkFileItem) -> Unit, item: AccountSharedLinkFileItem) {
    onDeleteClick(item)
}
