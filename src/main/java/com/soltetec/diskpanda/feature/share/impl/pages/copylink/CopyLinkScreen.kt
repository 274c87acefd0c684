/*
 * Shows a paged list of the share links generated for one file, and lets the user copy, delete or
 * clear those links. The stateful CopyLinkScreen collects the view model's pager and builds a
 * CopyLinkUiState from the nav key and view model. It then hands plain callbacks to the stateless
 * overload, which draws the sheet, the overflow menu and one CopyLinkRow per link. Delete and
 * clear-all requests only set local state here; the confirmation dialogs then call the view model
 * and pass a callback that refreshes the paging items. The menu and the delete icons appear only
 * when navKey.readOnly is 0.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.copylink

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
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
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem
import com.soltetec.diskpanda.feature.share.api.navigation.CopyLinkNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareLinkTag
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareSheetScaffold
import kotlinx.coroutines.flow.flowOf

/**
 * 链接管理屏幕（复制链接、删除链接、清空所有链接，UI 跟分享弹窗风格一致）。
 */
@Composable
fun CopyLinkScreen(
    navKey: CopyLinkNavKey,
    viewModel: CopyLinkViewModel,
    onBackClick: () -> Unit,
    onNavigateCreateCopyLink: () -> Unit,
    onCopyText: (String) -> Unit,
    showToast: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is captured here because the click lambdas below are not composable and cannot
    // call stringResource, so they resolve strings through context.getString instead.
    val context = LocalContext.current
    // The same LazyPagingItems instance feeds the list and is refreshed from both confirmation
    // dialogs, so the list reloads after a delete or clear-all.
    val items = viewModel.pager.collectAsLazyPagingItems()
    // A non-null value means the delete confirmation is open for that link; setting it back to
    // null closes the dialog.
    var deleteItem by remember { mutableStateOf<SharedLinkItem?>(null) }
    var showClearAllDialog by remember { mutableStateOf(false) }

    // viewModel.loading controls the loading dialog, and the second argument resets it to false.
    LoadingDialogContainer(viewModel.loading, { viewModel.loading = false }) {
        // The arguments are positional. The last one is true only when readOnly is 0, so a
        // readOnly of 1 hides both the overflow menu and the per-row delete icons.
        val uiState = CopyLinkUiState(
            stringResource(R.string.send_files_links),
            navKey.fileName,
            navKey.readOnly,
            viewModel.editMode,
            navKey.readOnly == 0,
        )
        CopyLinkScreen(
            state = uiState,
            items = items,
            onBackClick = onBackClick,
            onNavigateCreateCopyLink = onNavigateCreateCopyLink,
            onEditModeChange = { viewModel.editMode = it },
            onClearAllRequest = { showClearAllDialog = true },
            onLinkCopy = { link ->
                onCopyText(
                    if (link.password.isBlank()) link.url
                    else "${link.url}\n${context.getString(R.string.password)}:${link.password}"
                )
                showToast(context.getString(R.string.link_copied))
            },
            onDeleteLinkRequest = { deleteItem = it },
            modifier = modifier,
        )
    }
    // The state is read into a local val so it can be smart-cast to non-null. The confirm lambda
    // therefore keeps this exact item even after deleteItem is reset.
    val pendingDeleteItem = deleteItem
    if (pendingDeleteItem != null) {
        val deleteMessage = stringResource(R.string.are_you_sure_delete_this_link)
        // On confirm, deleteItem is cleared right after deleteLink is called, so the dialog closes
        // without waiting for the deletion to finish.
        MessageHintDialog(
            message = deleteMessage,
            title = "",
            onDismiss = { deleteItem = null },
            onConfirm = {
                viewModel.deleteLink(pendingDeleteItem, { items.refresh() }, showToast)
                deleteItem = null
            }
        )
    }
    // Same flow as the single delete, but it calls deleteAll and is driven by the boolean flag set
    // from the overflow menu.
    if (showClearAllDialog) {
        MessageHintDialog(
            message = stringResource(R.string.these_links_will_be_invalid_after_cleared),
            title = stringResource(id = R.string.clear_all_links),
            onDismiss = { showClearAllDialog = false },
            onConfirm = {
                viewModel.deleteAll({ items.refresh() }, showToast)
                showClearAllDialog = false
            }
        )
    }
}

/**
 * This overload is stateless: everything it shows comes from state and items, and every user
 * action is reported through a callback. That lets the preview render it without a view model.
 */
@Composable
fun CopyLinkScreen(
    state: CopyLinkUiState,
    items: LazyPagingItems<SharedLinkItem>,
    onBackClick: () -> Unit,
    onNavigateCreateCopyLink: () -> Unit,
    onEditModeChange: (Boolean) -> Unit,
    onClearAllRequest: () -> Unit,
    onLinkCopy: (SharedLinkItem) -> Unit,
    onDeleteLinkRequest: (SharedLinkItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The MutableState object is kept alongside the delegated var so that copyLinkMenuItems can
    // close the menu itself by writing showMenuState.value.
    val showMenuState = remember { mutableStateOf(false) }
    var showMenu by showMenuState
    ShareSheetScaffold(
        title = state.title,
        onBackClick = onBackClick,
        modifier = modifier,
        actions = {
            if (state.canManageLinks) {
                // The Box anchors the DropdownMenu to the more icon, so the menu opens next to it.
                Box(modifier = Modifier.padding(end = 4.dp)) {
                    Row(
                        modifier = Modifier
                            .clickable { showMenu = true }
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ImmutableImage(
                            R.mipmap.ic_blue_more,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                    // expanded follows showMenu; tapping outside the menu calls onDismissRequest,
                    // which sets it to false.
                    DropdownMenu(
                        expanded = showMenu,
                        onDismissRequest = { showMenu = false }
                    ) {
                        // this is the DropdownMenu content's ColumnScope, passed explicitly
                        // because copyLinkMenuItems takes the scope as a parameter rather than
                        // being an extension.
                        copyLinkMenuItems(onNavigateCreateCopyLink, onEditModeChange, onClearAllRequest, showMenuState, this)
                    }
                }
            }
        },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            LabelLightText(
                text = stringResource(R.string.links_generated_from, state.fileName),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            )
            // weight(1f) gives the list all the height left below the header label. itemKey uses
            // each link's key so rows keep their identity when the paging data refreshes.
            PagingLazyColumn(
                items = items,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                itemKey = { it.key },
            ) { item ->
                CopyLinkRow(
                    item = item,
                    editMode = state.editMode,
                    canManageLinks = state.canManageLinks,
                    onCopy = onLinkCopy,
                    onDelete = onDeleteLinkRequest,
                )
            }
        }
    }
}

/**
 * Tapping anywhere on the link card copies it. The delete icon is added only when both
 * canManageLinks and editMode are true.
 */
@Composable
internal fun CopyLinkRow(
    item: SharedLinkItem,
    editMode: Boolean,
    canManageLinks: Boolean,
    onCopy: (SharedLinkItem) -> Unit,
    onDelete: (SharedLinkItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LinkItem(
            avatar = item.avatar,
            uid = item.username,
            timeFormat = item.timeFormat,
            url = item.url,
            password = item.password,
            expiredTime = item.expiredTime,
            modifier = Modifier
                .weight(1f)
                .clickable { invokeLinkCopy(onCopy, item) }
        )
        // Both flags must hold: the menu's Edit item turns editMode on, and canManageLinks comes
        // from readOnly being 0.
        if (canManageLinks && editMode) {
            ImmutableImage(
                resId = R.mipmap.ic_history_delete,
                modifier = Modifier
                    .padding(8.dp)
                    .size(20.dp)
                    .clickable { invokeLinkDelete(onDelete, item) }
            )
        }
    }
}

/**
 * Draws one link as three stacked parts. First a header with the avatar, username and time. Then a
 * bordered box with the URL, an optional password block and a copy icon. Last a tag row, followed
 * by a divider line.
 */
@Composable
internal fun LinkItem(
    avatar: String,
    uid: String,
    timeFormat: String,
    url: String,
    password: String,
    expiredTime: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            UserAvatar(
                imageUrl = avatar,
                name = uid,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(5.dp))
            // weight(1f, fill = false) lets a long username shrink and truncate to one line while
            // the " · time" label stays visible beside it.
            LabelSecondText(
                text = uid,
                modifier = Modifier.weight(1f, fill = false),
                maxLines = 1,
            )
            LabelLightText(
                text = " · $timeFormat",
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, FebTheme.colors.line, RoundedCornerShape(4.dp))
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            // The URL takes whatever width is left and is limited to one line, so the password
            // block and copy icon always keep their room.
            BodyText(
                text = url,
                modifier = Modifier.weight(1f),
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(12.dp))

            // The blank check matches the one used when building the copied text, so a password is
            // displayed exactly when it would be copied.
            if (password.isNotBlank()) {
                // This 1 dp spacer has no background and only adds width. With the 12 dp spacer
                // after the URL and the 10 dp one below it, the gap before the first divider is 23
                // dp.
                Spacer(modifier = Modifier.width(1.dp).height(10.dp))
                Spacer(modifier = Modifier.width(10.dp))
                // Vertical divider
                Spacer(
                    modifier = Modifier
                        .background(FebTheme.colors.line, RectangleShape)
                        .width(1.dp)
                        .height(15.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                ImmutableImage(
                    R.mipmap.ic_psw_suo,
                    modifier = Modifier.size(12.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                BodyText(
                    text = password
                )
                Spacer(modifier = Modifier.width(10.dp))
                // A second divider closes off the password section before the copy icon.
                Spacer(
                    modifier = Modifier
                        .background(FebTheme.colors.line, RectangleShape)
                        .width(1.dp)
                        .height(15.dp)
                )
            }

            Spacer(modifier = Modifier.width(10.dp))
            // The icon has no click handler of its own; taps on it reach the clickable modifier
            // that CopyLinkRow passes in.
            ImmutableImage(
                R.mipmap.ic_copy,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The password tag and its 8 dp gap appear only for non-blank passwords. The expiry
            // tag is always shown.
            if (password.isNotBlank()) {
                ShareLinkTag(
                    text = stringResource(R.string.password),
                    iconRes = R.mipmap.ic_tag_password
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

            ShareLinkTag(
                text = expiredTime,
                iconRes = R.mipmap.ic_tag_time
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        LineLight()
    }
}

/**
 * Renders the screen with a single fixed link and management enabled.
 */
@DevicePreviews
@Composable
private fun CopyLinkScreenPreview() {
    val links = listOf(
        SharedLinkItem("Alice", "", "Today", "https://example.com/copy/1", "abc", "7 days", "key1")
    )
    // remember keeps the same flow across recompositions, so collectAsLazyPagingItems does not
    // restart collection on every recomposition.
    val items = remember { flowOf(PagingData.from(links)) }.collectAsLazyPagingItems()
    FebTheme {
        CopyLinkScreen(
            state = CopyLinkUiState("Send files links", "Project.zip", 0, false, true),
            items = items,
            onBackClick = {},
            onNavigateCreateCopyLink = {},
            onEditModeChange = {},
            onClearAllRequest = {},
            onLinkCopy = {},
            onDeleteLinkRequest = {},
        )
    }
}

/**
 * Each menu item first closes the menu through showMenuState and then runs its action. Create link
 * navigates, Edit switches edit mode on, and Clear all links opens the confirmation dialog.
 */
@Composable
internal fun copyLinkMenuItems(
    onNavigateCreateCopyLink: () -> Unit,
    onEditModeChange: (Boolean) -> Unit,
    onClearAllRequest: () -> Unit,
    showMenuState: MutableState<Boolean>,
    scope: ColumnScope,
) {
    DropdownMenuItem(
        text = { LabelLightText(text = stringResource(R.string.create_link)) },
        onClick = {
            showMenuState.value = false
            onNavigateCreateCopyLink()
        }
    )
    DropdownMenuItem(
        text = { LabelLightText(text = stringResource(R.string.edit)) },
        onClick = {
            showMenuState.value = false
            onEditModeChange(true)
        }
    )
    DropdownMenuItem(
        text = { LabelLightText(text = stringResource(R.string.clear_all_links)) },
        onClick = {
            showMenuState.value = false
            onClearAllRequest()
        }
    )
}

/**
 * Forwards the tapped item to the copy callback unchanged.
 */
internal fun invokeLinkCopy(onCopy: (SharedLinkItem) -> Unit, item: SharedLinkItem) {
    onCopy(item)
}

/**
 * Forwards the tapped item to the delete callback, which in the stateful screen opens the delete
 * confirmation.
 */
internal fun invokeLinkDelete(onDelete: (SharedLinkItem) -> Unit, item: SharedLinkItem) {
    onDelete(item)
}
