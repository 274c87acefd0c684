/*
 * Shows the paged list of share links for one file, where tapping a link copies it and users who
 * may manage links can delete one link or clear them all. The stateful SharedLinkScreen collects
 * the view model's pager, reloads on refresh signals, holds the confirm-dialog state, and wraps
 * the stateless overload in a loading container. The stateless overload draws the sheet, the
 * "more" menu, the subtitle and one SharedLinkRow per paged item. A delete goes from row icon to
 * the hint state, then a confirm dialog, then viewModel.deleteLink, and on success the list
 * reloads and the dialog closes. The small helpers at the end just forward callbacks.
 */
@file:JvmName("SharedLinkScreenKt")
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem
import com.soltetec.diskpanda.feature.share.api.navigation.SharedLinkNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareSheetScaffold
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared Link Pane
 *
 * Lists the invite / share links generated for a particular file.
 * Tapping a link copies it; users who can manage links can switch to
 * edit mode to delete single links, or clear all links at once.
 *
 * Layout:
 *   - Share sheet with the title "Invited Links" and a "more" menu
 *   - Subtitle row: "Links generated from [FileName]"
 *   - Paged list of link items, each: avatar + creator name + date,
 *     URL, optional password, expiry date, delete icon in edit mode
 *
 * @see [SharedLinkViewModel]
 */

@Composable
fun SharedLinkScreen(
    navKey: SharedLinkNavKey,
    viewModel: SharedLinkViewModel,
    onBackClick: () -> Unit,
    onNavigateCreateInviteLink: () -> Unit,
    onCopyText: (String) -> Unit,
    onShowToast: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collecting the pager here gives one LazyPagingItems that the refresh signal, the delete flow
    // and the clear-all flow all reload.
    val items = viewModel.pager.collectAsLazyPagingItems()
    //控制删除分享信息弹窗显示开关
    var hint by remember { mutableStateOf<SharedLinkItem?>(null) }
    //控制弹窗显示开关
    var showDialog by remember { mutableStateOf(false) }
    // Reload the list whenever the view model signals a refresh
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this collection once, when the screen enters composition,
        // and keeps it until the screen leaves; each emission reloads the paged list from its
        // source.
        viewModel.refreshSignal.collect { items.refresh() }
    }
    // These strings are read here because stringResource only works during composition, while the
    // callbacks below run later from clicks. The delete string serves as both the confirm button
    // label and the error toast prefix.
    val linkCopied = stringResource(R.string.link_copied)
    val linkDeleted = stringResource(R.string.delete)
    val pageCleared = stringResource(R.string.clear)

    // Passes the view model's loading flag and a dismiss lambda that resets it to false, so
    // closing the loading dialog also clears the flag.
    LoadingDialogContainer(
        viewModel.loading,
        { viewModel.loading = false },
    ) {
        // The third positional argument is navKey.readOnly. canManageLinks is derived from it:
        // readOnly 0 gives true, and any other value, such as 1, gives false, which hides the
        // "more" menu and the delete icons.
        SharedLinkScreen(
            uiState = SharedLinkUiState(
                title = "Invited Links",
                fileName = navKey.fileName,
                navKey.readOnly,
                editMode = viewModel.editMode,
                canManageLinks = navKey.readOnly == 0
            ),
            items = items,
            onBackClick = onBackClick,
            onNavigateCreateInviteLink = onNavigateCreateInviteLink,
            onEditModeChange = { viewModel.editMode = it },
            onClearAllRequest = {
                //全部删除分享项
                showDialog = true
            },
            onLinkCopy =
            { link ->//复制
                copyLinkUrl(onCopyText, onShowToast, linkCopied, link)
            },
            onDeleteLinkRequest = {
                //单独删除分享项
                hint = it
            },
            modifier = modifier,
        )
    }

    // Copying the delegated state into a local val lets the null check smart-cast it, and the
    // lambdas below keep this item even if hint changes later.
    val deleteItem = hint
    if (deleteItem != null) {
        MessageHintDialog(
            stringResource(R.string.delete_hint),
            linkDeleted,
            { hint = null },
        ) {
            // On success the list reloads and the dialog closes. On failure the dialog stays open
            // and a toast shows the delete string followed by the error value.
            viewModel.deleteLink(
                deleteItem.key,
                {
                    items.refresh()
                    hint = null
                },
                {
                    onShowToast("$linkDeleted: $it")
                }
            )

        }
    }
    // The clear-all dialog opens only from the menu's "Clear All" item, never from a row.
    if (showDialog) {
        MessageHintDialog(
            stringResource(R.string.these_links_will_be_invalid_after_cleared),
            stringResource(R.string.clear_all_links),
            { showDialog = false },
        ) {
            // Works like the single delete: success reloads and closes the dialog, and failure
            // keeps it open and shows a toast prefixed with the clear string.
            viewModel.deleteAll(
                {
                    items.refresh()
                    showDialog = false
                },
                { onShowToast("$pageCleared: $it") }
            )
        }
    }
}

/**
 * The stateless overload reads everything from uiState and items and reports every action through
 * callbacks, which lets the preview render it without a view model.
 */
@Composable
fun SharedLinkScreen(
    uiState: SharedLinkUiState,
    items: LazyPagingItems<SharedLinkItem>,
    onBackClick: () -> Unit,
    onNavigateCreateInviteLink: () -> Unit,
    onEditModeChange: (Boolean) -> Unit,
    onClearAllRequest: () -> Unit,
    onLinkCopy: (SharedLinkItem) -> Unit,
    onDeleteLinkRequest: (SharedLinkItem) -> Unit,
    modifier: Modifier = Modifier
) {

    // The MutableState object is kept so sharedLinkMenuItems can close the menu itself, while the
    // delegated var serves the reads and writes in this function.
    val menuExpandedState = remember { mutableStateOf(false) }
    var menuExpanded by menuExpandedState
    ShareSheetScaffold(
        uiState.title,
        onBackClick,
        modifier,
        {
            // "More" menu — top-right, only for users who can manage links
            if (uiState.canManageLinks) {
                // The Box anchors the DropdownMenu to the "more" icon, so the menu opens next to
                // it.
                Box(Modifier.padding(end = 4.dp)) {
                    Row(
                        modifier = Modifier
                            .clickable { menuExpanded = true }
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ImmutableImage(R.mipmap.ic_blue_more, Modifier.size(24.dp))
                    }
                    DropdownMenu(
                        expanded = menuExpanded,
                        onDismissRequest = { menuExpanded = false },
                    ) {
                        // The Column scope of the menu content is passed on as this; each item
                        // closes the menu before it runs its action.
                        sharedLinkMenuItems(onNavigateCreateInviteLink, onEditModeChange, onClearAllRequest, menuExpandedState, this)
                    }
                }
            }
        },
    ) {
        // weight(1f) on the list lets it fill the height left under the subtitle. Keying items by
        // link.key keeps each row tied to its link when the list reloads after a delete.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Subtitle row: "Links generated from [file]"
            LabelLightText(
                stringResource(R.string.links_generated_from, uiState.fileName),
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
            // Link list

            PagingLazyColumn(
                items,
                Modifier.weight(1f),
                itemKey = { it.key },
            ) { link ->
                SharedLinkRow(link, uiState.editMode, uiState.canManageLinks, onLinkCopy, onDeleteLinkRequest)
            }
        }
    }
}


/**
 * isOwner receives canManageLinks from the caller. The copy click covers only the left column, so
 * a tap on the delete icon, which sits outside it, does not also copy.
 */
@Composable
internal fun SharedLinkRow(
    link: SharedLinkItem,
    isEditMode: Boolean,
    isOwner: Boolean,
    onCopyClick: (SharedLinkItem) -> Unit,
    onDeleteClick: (SharedLinkItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The line colour draws the URL border, and the container colour fills the expiry label
    // background.
    val colors = FebTheme.colors
        Row(
            modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The whole text block, including the avatar, URL and expiry, is one tap target for
            // copying.
            Column(Modifier.weight(1f).clickable { invokeLinkCopy(onCopyClick, link) }) {

                Spacer(Modifier.height(12.dp))
                // weight(1f, fill = false) lets a long creator name shrink to one line without
                // claiming spare width, so the date after it stays visible.
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Creator avatar
                    UserAvatar(link.username, link.avatar, Modifier.size(20.dp))
                Spacer(Modifier.width(5.dp))
                // Creator name
                LabelSecondText(link.username, Modifier.weight(1f, fill = false), maxLines = 1)

                // Created date
                LabelLightText(" · ${link.timeFormat}")

            }

                Spacer(Modifier.height(8.dp))

                // The URL takes the remaining width on one line inside a rounded bordered box,
                // with 12dp inner spacers on each side.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .border(1.dp, colors.line, RoundedCornerShape(4.dp))
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(Modifier.width(12.dp))
                    BodyText(link.url, Modifier.weight(1f), maxLines = 1)
                    Spacer(Modifier.width(12.dp))

                    // Password (if set)
                    if (link.password.isNotBlank()) {
                        // Two thin vertical dividers before the password
                        Spacer(
                            Modifier
                                .width(1.dp)
                                .height(10.dp)
                                .then(Modifier.border(0.dp, colors.line, RoundedCornerShape(0.dp)))
                        )
                        Spacer(Modifier.width(10.dp))
                        Spacer(
                            Modifier
                                .width(1.dp)
                                .height(15.dp)
                                .then(Modifier.border(0.dp, colors.line, RoundedCornerShape(0.dp)))
                        )
                        Spacer(Modifier.width(10.dp))

                        // The lock icon and the password are drawn only when the password is not
                        // blank. An empty or whitespace-only password, like the preview item's "",
                        // skips this whole block.
                        ImmutableImage(R.mipmap.ic_psw_suo, Modifier.size(12.dp))
                        Spacer(Modifier.width(4.dp))

                        BodyText(link.password)
                        Spacer(Modifier.width(10.dp))

                    }
                }

                Spacer(Modifier.height(8.dp))
                // Expiry date
                Row {
                    // The expiry text, for example "Permanent" in the preview, sits in a rounded
                    // pill that is only as wide as its text.
                    LabelLightText(
                        link.expiredTime,
                        Modifier
                            .background(colors.container, RoundedCornerShape(4.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    )

                }

            }

            // Delete icon — for users who can manage links, shown in edit mode
            if (isOwner && isEditMode) {
                // The icon shows only when both isOwner and isEditMode are true. clickable comes
                // after padding and size, so the tap area is the 20dp icon, not the 8dp padding
                // around it.
                ImmutableImage(
                    R.mipmap.ic_history_delete,
                    Modifier.padding(8.dp).size(20.dp)
                    .clickable { invokeLinkDelete(onDeleteClick, link) }
                )

            }
        }

}

/* ═══════════════════════════════════════════════════════════════
 * § Preview
 * ═══════════════════════════════════════════════════════════════ */

@DevicePreviews
@Composable
private fun SharedLinkScreenPreview() {
    // The single preview item has an empty password, so the password block stays hidden, and "k1"
    // is unique, which is enough for item keys.
    val previewItems = listOf(
        SharedLinkItem(
            "Bob",
            "",
            "Yesterday",
            "https://example.com/invite/1",
            "",
            "Permanent",
            "k1"
        ),
    )
    // PagingData.from wraps the fixed list, and remember keeps the same flow across
    // recompositions, so the preview collects it only once.
    val items = remember { MutableStateFlow(PagingData.from(previewItems)) }.collectAsLazyPagingItems()
    FebTheme {
        SharedLinkScreen(
            uiState =  SharedLinkUiState(
                title =  "Invited Links",
                fileName =  "Team Folder",
                0,
                editMode =  false,
                canManageLinks =  true
            ),
            items = items,
            onBackClick = {},
            onNavigateCreateInviteLink = {},
            onEditModeChange = {},
            onClearAllRequest = {},
            onLinkCopy = {},
            onDeleteLinkRequest = {},
        )
    }
}

/**
 * Copies only the link's URL, then always shows the "link copied" toast. The toast text is passed
 * in because it was resolved during composition.
 */
internal fun copyLinkUrl(onCopyText: (String) -> Unit, onShowToast: (String) -> Unit, linkCopied: String, link: SharedLinkItem) {
    onCopyText(link.url)
    onShowToast(linkCopied)
}

/**
 * Each menu item sets the shared state to false first, which closes the menu, and then calls its
 * action.
 */
@Composable
internal fun sharedLinkMenuItems(
    onNavigateCreateInviteLink: () -> Unit,
    onEditModeChange: (Boolean) -> Unit,
    onClearAllRequest: () -> Unit,
    menuExpandedState: MutableState<Boolean>,
    scope: ColumnScope,
) {
    DropdownMenuItem(
        text = { Text("Create Link") },
        onClick = {
            menuExpandedState.value = false
            onNavigateCreateInviteLink()
        },
    )
    // "Edit" turns edit mode on, which makes the delete icon appear on each row when the user may
    // manage links.
    DropdownMenuItem(
        text = { Text("Edit") },
        onClick = {
            menuExpandedState.value = false
            onEditModeChange(true)
        },
    )
    // "Clear All" only asks for the confirm dialog, and the deletion runs after the user confirms
    // it.
    DropdownMenuItem(
        text = { Text("Clear All") },
        onClick = {
            menuExpandedState.value = false
            onClearAllRequest()
        },
    )
}

/**
 * Forwards the row's item to the copy callback.
 */
internal fun invokeLinkCopy(onCopyClick: (SharedLinkItem) -> Unit, item: SharedLinkItem) {
    onCopyClick(item)
}

/**
 * Forwards the row's item to the delete callback, which in the stateful screen stores it as the
 * pending delete.
 */
internal fun invokeLinkDelete(onDeleteClick: (SharedLinkItem) -> Unit, item: SharedLinkItem) {
    onDeleteClick(item)
}
