/*
 * Builds the share-to-user sheet, where someone types an email or picks a suggested user and
 * chooses an edit or view-only permission before sending. The internal entry point reads fields
 * from ShareToUserViewModel into a ShareToUserUiState and routes the stateless screen's callbacks
 * back to the view model's methods. The stateless screen decides from that state whether to show
 * search results or the recent-user grid. Permission changes go through a bottom sheet whose
 * chosen item is mapped back to index 0 (can edit) or 1 (only view). That mapping is done by
 * comparing item titles.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.BottomSelectItem
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.share.api.model.ShareUserItem
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareSheetScaffold
import kotlinx.coroutines.delay

/**
 * Stateful wrapper. The UI state is rebuilt from the view model on every recomposition, so the
 * screen only shows what the view model currently exposes.
 */
@Composable
internal fun ShareToUserScreen(
    viewModel: ShareToUserViewModel,
    onDismiss: () -> Unit,
    onSendSuccess: () -> Unit,
    onInvalidEmail: () -> Unit,
    onSendFailed: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val canEdit = stringResource(R.string.can_edit)
    val onlyView = stringResource(R.string.only_view)
    // Only index 1 gives the view-only label. Any other value, such as 0, 2 or -1, falls back to
    // the can-edit label.
    val permissionLabel =
        if (viewModel.permissionSelectIndex == 1) onlyView else canEdit

    LoadingDialogContainer(viewModel.loading, {}) {
        // ShareToUserUiState is built with positional arguments, so their order must match the
        // constructor's parameters. The three derived flags use isNotEmpty and isBlank on purpose:
        // for an email of "  ", isNotEmpty is true while isBlank is also true. Such an email
        // therefore gets the clear icon and the recent section, but no search results.
        ShareToUserScreen(
            uiState = ShareToUserUiState(
                viewModel.email,
                permissionLabel,
                viewModel.permissionLocked,
                viewModel.email.isNotEmpty(),
                viewModel.email.isBlank(),
                !viewModel.email.isBlank(),
                viewModel.recentUsers,
                viewModel.searchUsers,
                viewModel.loading,
            ),
            selectIndex = viewModel.permissionSelectIndex,
            onCloseClick = onDismiss,
            onSendClick = {
                viewModel.send(onSendSuccess, onSendFailed, onInvalidEmail)
            },
            onEmailChange = viewModel::updateEmail,
            onClearEmail = viewModel::clearEmail,
            onPermissionSelected = viewModel::selectPermissionIndex,
            onUserPick = viewModel::pickUser,
            modifier = modifier,
        )
    }
}

/**
 * Stateless screen. Whether the permission sheet is open lives only here, in showPermissionSheet.
 * Everything else comes from uiState and selectIndex.
 */
@Composable
fun ShareToUserScreen(
    uiState: ShareToUserUiState,
    selectIndex: Int,
    onCloseClick: () -> Unit,
    onSendClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onClearEmail: () -> Unit,
    onPermissionSelected: (Int) -> Unit,
    onUserPick: (ShareUserItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val showPermissionSheet = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val canEdit = stringResource(R.string.can_edit)
    val onlyView = stringResource(R.string.only_view)

    // The effect is keyed on Unit, so it runs once when the screen enters composition and not on
    // later recompositions. Focus is requested 200 ms after that, on the requester that
    // ShareToUserEmailRow attaches to the text field.
    LaunchedEffect(Unit) {
        delay(200)
        focusRequester.requestFocus()
    }

    ShareSheetScaffold(
        "",
        onCloseClick,
        modifier,
        {
            // The send button is disabled while uiState.loading is true, so a second tap cannot
            // start another send while one is in progress.
            TextButton(
                onClick = onSendClick,
                enabled = !uiState.loading,
            ) {
                Text(text = stringResource(R.string.send))
            }
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.working_together),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(R.string.set_members_and_permissions),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = FebTheme.colors.tertiaryText,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
            // The permission click is guarded here and also by ShareToUserEmailRow dropping its
            // clickable modifier when permissionLocked is true. Either check alone keeps a locked
            // permission from opening the sheet.
            ShareToUserEmailRow(
                email = uiState.email,
                permissionLabel = uiState.permissionLabel,
                permissionLocked = uiState.permissionLocked,
                showClear = uiState.showClear,
                focusRequester = focusRequester,
                onEmailChange = onEmailChange,
                onClearClick = onClearEmail,
                onPermissionClick = {
                    if (!uiState.permissionLocked) {
                        showPermissionSheet.value = true
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp),
            )
            // Search results are composed eagerly in a for loop inside the scrolling Column, so
            // every user in searchUsers gets a row at once.
            if (uiState.showSearchResults) {
                for (user in uiState.searchUsers) {
                    SearchUserRow(user, onClick = { invokeUserPickCallback(onUserPick, user) })
                }
            }
            // The recent section, label included, appears only when there is at least one recent
            // user. An empty list hides it even when showRecent is true.
            if (uiState.showRecent && uiState.recentUsers.isNotEmpty()) {
                LabelLightText(
                    stringResource(R.string.recent),
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Recent users are laid out seven per row.
                    uiState.recentUsers.chunked(7).forEach { rowUsers ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // With chunked(7), 10 recent users make one row of 7 avatars and a
                            // second row of 3. Each avatar is 40 dp with 8 dp gaps.
                            rowUsers.forEach { user ->
                                UserAvatar(
                                    user.username,
                                    user.avatar,
                                    Modifier
                                        .size(40.dp)
                                        .clickable { invokeUserPick(onUserPick, user) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // The two items are in index order: position 0 is can edit and position 1 is only view. The
    // checked item is the one whose position equals selectIndex.
    if (showPermissionSheet.value) {
        val list = listOf(
            BottomSelectItem(
                canEdit,
                stringResource(R.string.view_comment_and_edit),
                selectIndex == 0,
            ),
            BottomSelectItem(
                onlyView,
                stringResource(R.string.can_view_and_comment_but_not_edit),
                selectIndex == 1,
            ),
        )
        // The selection is mapped back by title. The can-edit title gives 0, and any other title
        // gives 1. The sheet closes through the shared showPermissionSheet state, which the bottom
        // sheet receives as visible.
        ShareToUserSelectListBottomSheet(
            list = list,
            onSelect = { item ->
                onPermissionSelected(if (item.title != canEdit) 1 else 0)
            },
            visible = showPermissionSheet,
        )
    }
}

/**
 * Email input row. The clear icon and the permission label with its arrow sit at the row's end.
 * The text field takes the remaining width through weight(1f).
 */
@Composable
private fun ShareToUserEmailRow(
    email: String,
    permissionLabel: String,
    permissionLocked: Boolean,
    showClear: Boolean,
    focusRequester: FocusRequester,
    onEmailChange: (String) -> Unit,
    onClearClick: () -> Unit,
    onPermissionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
            .padding(vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicTextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
                .focusRequester(focusRequester),
            textStyle = TextStyle(
                color = FebTheme.colors.primaryText,
                fontSize = 12.sp,
            ),
            singleLine = true,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = { inner ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The placeholder is hidden as soon as the email is non-empty, even if it
                    // holds only spaces. It is drawn under inner() in the same Box, so the cursor
                    // overlays it.
                    if (email.isEmpty()) {
                        LabelLightText(stringResource(R.string.email_address))
                    }
                    inner()
                }
            },
        )
        if (showClear) {
            // clickable comes before padding(9.dp), so the whole 36 dp square responds to taps
            // while the icon is drawn inside an 18 dp area.
            ImmutableImage(
                R.mipmap.ic_search_clear,
                Modifier
                    .size(36.dp)
                    .clickable(onClick = onClearClick)
                    .padding(9.dp),
            )
        }
        // When locked, the label is shown without a click handler or arrow, so it only displays
        // the current permission.
        Row(
            modifier = (if (permissionLocked) Modifier else Modifier.clickable(onClick = onPermissionClick))
                .padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = permissionLabel,
                modifier = Modifier.padding(end = 4.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            if (!permissionLocked) {
                ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(16.dp))
            }
        }
    }
}

/**
 * clickable comes before padding, so the full padded row, not just the text, responds to a tap.
 */
@Composable
private fun SearchUserRow(item: ShareUserItem, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Text(
            text = item.username,
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
        )
        LabelSecondText(
            item.email,
            Modifier.padding(top = 5.dp),
        )
    }
}

/**
 * Returns without composing anything while visible is false. BottomSheet receives the same
 * MutableState, so closing the sheet and the caller's showPermissionSheet stay in sync.
 */
@Composable
internal fun ShareToUserSelectListBottomSheet(
    list: List<BottomSelectItem>,
    onSelect: (BottomSelectItem) -> Unit,
    visible: MutableState<Boolean>,
) {
    if (!visible.value) return
    BottomSheet(visible) { dismiss ->
        usersSheetContent(list, onSelect, this, dismiss)
    }
}

/**
 * padding comes before clickable here, so the tap area is inset by 16 dp horizontally and 8 dp
 * vertically. The check mark appears only for the item whose selected flag is true.
 */
@Composable
private fun SelectListItem(
    title: String,
    desc: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            BodyText(title)
            Spacer(Modifier.height(4.dp))
            LabelLightText(desc)
        }
        if (selected) {
            ImmutableImage(R.mipmap.ic_blue_duihao, Modifier.size(20.dp))
        }
    }
}

/**
 * Preview with an empty email and empty lists. Although showRecent is true, the recent section
 * stays hidden because recentUsers is empty, so only the titles and the email row render.
 */
@DevicePreviews
@Composable
private fun ShareToUserScreenPreview() {
    FebTheme {
        ShareToUserScreen(
            uiState = ShareToUserUiState(
                email = "",
                permissionLabel = "Can edit",
                permissionLocked = false,
                showClear = false,
                showRecent = true,
                showSearchResults = false,
                recentUsers = emptyList(),
                searchUsers = emptyList(),
                loading = false
            ),
            selectIndex = 0,
            onCloseClick = {},
            onSendClick = {},
            onEmailChange = {},
            onClearEmail = {},
            onPermissionSelected = {},
            onUserPick = {},
            modifier = Modifier,
        )
    }
}

/**
 * Forwards a tapped search-result row to onUserPick with that row's user.
 */
internal fun invokeUserPickCallback(onUserPick: (ShareUserItem) -> Unit, user: ShareUserItem) {
    onUserPick(user)
}

/**
 * Forwards a tapped recent-user avatar to onUserPick with that avatar's user.
 */
internal fun invokeUserPick(onUserPick: (ShareUserItem) -> Unit, user: ShareUserItem) {
    onUserPick(user)
}

/**
 * The selection is reported before the sheet is dismissed, so the permission index is updated by
 * the time the sheet closes.
 */
internal fun onBottomItemSelected(onSelect: (BottomSelectItem) -> Unit, item: BottomSelectItem, dismiss: () -> Unit) {
    onSelect(item)
    dismiss()
}

/**
 * Each item is keyed by its title, and ShareToUserScreen also tells items apart only by title. A
 * LineLight divider follows every item, the last one included.
 */
@Composable
internal fun usersSheetContent(
    list: List<BottomSelectItem>,
    onSelect: (BottomSelectItem) -> Unit,
    scope: ColumnScope,
    dismiss: () -> Unit,
) {
    LazyColumn {
        itemsWithStableKeys(list, { _, item -> item.title }) {
            SelectListItem(
                title = it.title,
                desc = it.desc,
                selected = it.select,
                onClick = {
                    onBottomItemSelected(onSelect, it, dismiss)
                },
            )
            LineLight()
        }
    }
}
