/*
 * Renders the Compose screen for managing transfer links: a paged list of link rows, an edit mode
 * with per-row delete icons, and a "clear" bar for removing every link. FebTransferLinksScreen
 * collects the paged links from the view model, keeps the confirmation-dialog state locally, and
 * passes the view model's edit flag and callbacks down through MainContent to LinkList and
 * DeleteBottom. Deletes go through the view model. On success, the same LazyPagingItems is
 * refreshed and onLinksChanged is called. The small internal helpers at the end hold that glue
 * logic outside the composables.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyRedText
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet
import com.soltetec.diskpanda.feature.febtransfer.impl.components.FebTransferLinkRow

/** 传输链接管理 UI（仅 Compose）。业务与状态在 [FebTransferLinksViewModel]。 */
@Composable
fun FebTransferLinksScreen(
    iconSet: FebTransferLinksIconSet,
    onBackClick: () -> Unit,
    onLinksChanged: () -> Unit,
    onCopyLink: (String) -> Unit,
    onShowToast: (String) -> Unit,
    viewModel: FebTransferLinksViewModel,
    modifier: Modifier = Modifier,
) {
    // This LazyPagingItems instance is passed both to the list and to the delete success
    // callbacks, so refresh() reloads exactly the pages shown on screen.
    val linkList = viewModel.linkList.collectAsLazyPagingItems()
    // Dialog flags and the pending id are remembered per composition rather than kept in the view
    // model, so they reset when the screen leaves composition.
    var showDeleteConfirm by remember { mutableStateOf(false) }
    var showDeleteAllConfirm by remember { mutableStateOf(false) }
    // Set by the row's delete action together with showDeleteConfirm, so the dialog always has the
    // id of the last tapped row.
    var deleteLinkId by remember { mutableStateOf<String?>(null) }

    // The dismiss callback clears viewModel.loading through resetLoading, so the loading overlay
    // can be closed from the dialog itself.
    LoadingDialogContainer(viewModel.loading, { resetLoading(viewModel) }) {
        MainContent(
            edit = viewModel.edit,
            set = iconSet,
            items = linkList,
            onDelete = { link ->
                deleteLinkId = link.key
                showDeleteConfirm = true
            },
            onClearAll = { showDeleteAllConfirm = true },
            onCopyLink = { link -> onCopyLink(link.clipboardText) },
            onEditToggle = { toggleEdit(viewModel) },
            onBackClick = onBackClick,
            modifier = modifier,
        )
    }

    // The third argument clears the flag. Closing the dialog depends on that lambda being called
    // by MessageHintDialog.
    if (showDeleteConfirm) {
        MessageHintDialog(
            stringResource(R.string.delete_hint),
            stringResource(R.string.delete),
            { showDeleteConfirm = false },
            onConfirm = {
                val id = deleteLinkId
                if (id != null) {
                    // Takes the link key, a success callback and the toast callback. The list is
                    // refreshed only on the success path, and errors are reported through
                    // onShowToast.
                    viewModel.deleteLink(
                        id,
                        {
                            refreshAfterLinkDeleted(linkList, onLinksChanged)
                        },
                        onShowToast,
                    )
                }
            },
        )
    }

    // Works like the single delete but needs no id, since deleteAllLinks acts on every link.
    if (showDeleteAllConfirm) {
        MessageHintDialog(
            stringResource(R.string.delete_all_link_hint),
            stringResource(R.string.delete),
            { showDeleteAllConfirm = false },
            onConfirm = {
                viewModel.deleteAllLinks(
                    {
                        refreshAfterAllLinksDeleted(linkList, onLinksChanged)
                    },
                    onShowToast,
                )
            },
        )
    }
}

@Composable
private fun MainContent(
    edit: Boolean,
    set: FebTransferLinksIconSet,
    items: LazyPagingItems<FebTransferLinkItem>,
    onDelete: (FebTransferLinkItem) -> Unit,
    onClearAll: () -> Unit,
    onCopyLink: (FebTransferLinkItem) -> Unit,
    onEditToggle: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val topBarTitle = stringResource(R.string.manage_links)
    // The action text reads "done" while editing and "edit" otherwise. Tapping it flips the view
    // model's edit flag through toggleEdit.
    TabScaffold(
        true,
        topBarTitle,
        modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            ),
        onBackClick = onBackClick,
        actions = {
            BodyMainText(
                text = stringResource(if (edit) R.string.done else R.string.edit),
                modifier = Modifier
                    .clickable(onClick = onEditToggle)
                    .padding(end = 16.dp),
            )
        },
    ) {
        // Giving the list weight(1f) lets it take the remaining height, so the animated clear bar
        // fits below it rather than over it.
        Column(Modifier.fillMaxSize()) {
            LinkList(
                edit = edit,
                set = set,
                items = items,
                onCopyLink = onCopyLink,
                onDelete = onDelete,
                modifier = Modifier.weight(1f),
            )
            // The `{ it }` offset lambdas start and end the slide at the bar's full height, so it
            // rises from and sinks below the bottom edge. The spring of stiffness 200 with a
            // 1-pixel threshold settles softly.
            AnimatedVisibility(
                visible = edit,
                enter = slideInVertically(
                    spring(stiffness = 200f, visibilityThreshold = IntOffset(1, 1)),
                ) { it } + fadeIn(),
                exit = slideOutVertically(
                    spring(stiffness = 200f, visibilityThreshold = IntOffset(1, 1)),
                ) { it } + fadeOut(),
            ) {
                DeleteBottom(onClearAll)
            }
        }
    }
}

@Composable
private fun LinkList(
    edit: Boolean,
    set: FebTransferLinksIconSet,
    items: LazyPagingItems<FebTransferLinkItem>,
    onCopyLink: (FebTransferLinkItem) -> Unit,
    onDelete: (FebTransferLinkItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The key lambda uses peek, so building keys does not count as accessing an item and does not
    // trigger loading of more pages.
    PagingLazyColumn(
        items,
        modifier.fillMaxWidth(),
        // 优先用链接 key，缺失时退回到索引
        indexKey = { index -> items.peek(index)?.key ?: index },
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) { item ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The row takes all width left over after the optional delete icon. Tapping anywhere
            // on it copies the link's clipboardText through the screen-level callback.
            FebTransferLinkRow(
                item,
                set,
                Modifier
                    .weight(1f)
                    .clickable { linkItemPrimaryAction(onCopyLink, item) },
            )
            // The icon and its two 10dp spacers exist only in edit mode. Leaving edit mode removes
            // them, and the row widens to full width.
            if (edit) {
                Spacer(Modifier.width(10.dp))
                ImmutableImage(
                    set.deleteIconRes,
                    Modifier
                        .size(16.dp)
                        .clickable { linkItemSecondaryAction(onDelete, item) },
                )
                Spacer(Modifier.width(10.dp))
            }
        }
    }
}

@Composable
private fun DeleteBottom(onClear: () -> Unit, modifier: Modifier = Modifier) {
    // The modifier parameter is applied to the text, not to the column, so callers style only the
    // clickable area below the divider.
    Column(Modifier.fillMaxWidth()) {
        LineLight()
        BodyRedText(
            text = stringResource(R.string.clear),
            modifier =
                modifier
                    .clickable(onClick = onClear)
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Both item actions forward the tapped item unchanged. Keeping them as plain functions lets them
 * be called without Compose.
 */
internal fun linkItemPrimaryAction(onCopyLink: (FebTransferLinkItem) -> Unit, item: FebTransferLinkItem) {
    onCopyLink(item)
}

internal fun linkItemSecondaryAction(onDelete: (FebTransferLinkItem) -> Unit, item: FebTransferLinkItem) {
    onDelete(item)
}

/**
 * The list is refreshed before the parent is notified, so the reload starts before any parent
 * reaction to onLinksChanged.
 */
internal fun refreshAfterLinkDeleted(linkList: LazyPagingItems<FebTransferLinkItem>, onLinksChanged: () -> Unit) {
    linkList.refresh()
    onLinksChanged()
}

/**
 * The same steps as after a single delete. It is kept as a separate entry point for the clear-all
 * path.
 */
internal fun refreshAfterAllLinksDeleted(linkList: LazyPagingItems<FebTransferLinkItem>, onLinksChanged: () -> Unit) {
    linkList.refresh()
    onLinksChanged()
}

internal fun resetLoading(viewModel: FebTransferLinksViewModel) {
    // Only lowers the flag; it does not cancel any work that set it.
    viewModel.loading = false
}

internal fun toggleEdit(viewModel: FebTransferLinksViewModel) {
    // Inverts the shared edit flag. Two quick taps return to the starting mode, because each call
    // reads the current value.
    viewModel.edit = !viewModel.edit
}
