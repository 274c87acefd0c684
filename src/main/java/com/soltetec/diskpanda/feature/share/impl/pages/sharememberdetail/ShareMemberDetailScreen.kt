/*
 * Shows the detail page for one member of a shared folder and connects its actions to
 * ShareMemberDetailViewModel. The stateful ShareMemberDetailScreen reads the member and permission
 * flags from the view model and builds a ShareMemberDetailUiState. It hands that state to a
 * stateless overload that only lays out rows and reports clicks. Clicks set local visibility
 * flags, and those flags bring up the remark dialog, the permission sheet, the make-owner
 * confirmation or the remove sheet. Each of these calls back into the view model with its own
 * success and error callbacks.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.core.ui.CenterTextFieldDialog
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareWarningBanner

/**
 * Stateful entry point. It owns the four visibility flags, maps the view model's member into UI
 * state, and turns the stateless overload's click events into dialogs and view model calls.
 */
@Composable
fun ShareMemberDetailScreen(
    viewModel: ShareMemberDetailViewModel,
    onBackClick: () -> Unit,
    onAvatarClick: (String?) -> Unit,
    onMemberRemoved: () -> Unit,
    onOwnerTransferred: () -> Unit,
    showToast: (String) -> Unit,
    onError: (String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val member = viewModel.member
    // Two flags are delegated vars and two are kept as MutableState holders, because the bottom
    // sheets below take the holder itself rather than a Boolean.
    var editRemarkVisible by remember { mutableStateOf(false) }
    val permissionSheetVisible = remember { mutableStateOf(false) }
    var makeOwnerVisible by remember { mutableStateOf(false) }
    val removeVisible = remember { mutableStateOf(false) }
    // Prefers the remark and falls back to the username when the remark is blank. A remark of "  "
    // therefore gives the username. The value feeds both the remark row and the remark dialog's
    // starting text.
    val title = member.userRemark.takeIf { it.isNotBlank() } ?: member.username

    // Passes a no-op dismiss handler, so the code here does nothing when the loading dialog asks
    // to be dismissed.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = {},
    ) {
        // A blank email becomes null and sets emailHidden, so the page shows the hidden-email
        // banner instead of an empty line. The page title is the member_of string formatted with
        // the username, while remarkPrimary uses the remark-or-username title above.
        val state = ShareMemberDetailUiState(
            title = stringResource(R.string.member_of, member.username),
            username = member.username,
            avatar = member.avatar,
            email = member.email.takeIf { it.isNotBlank() },
            emailHidden = member.email.isBlank(),
            remarkPrimary = title,
            remarkUsername = member.username,
            permissionLabel = stringResource(viewModel.permissionLabelRes(member)),
            permissionEnabled = viewModel.canChangePermission,
            canEditRemark = viewModel.canEditSelfRemark,
            showManageActions = viewModel.canManageMember,
            uidOrg = member.uidOrg,
        )
        // Hands the built state to the stateless overload. Every click only flips a local flag
        // here; the actual work happens in the dialogs further down.
        ShareMemberDetailScreen(
            state = state,
            onBackClick = onBackClick,
            onAvatarClick = onAvatarClick,
            onEditRemarkClick = { editRemarkVisible = true },
            onPermissionClick = {
                if (viewModel.canChangePermission) {
                    // The permission row is clickable only when permissionEnabled, which equals
                    // canChangePermission. The flag is still checked again at click time in case
                    // the view model value has changed since the last composition.
                    permissionSheetVisible.value = true
                }
            },
            onMakeOwnerClick = { makeOwnerVisible = true },
            onRemoveClick = { removeVisible.value = true },
            modifier = modifier,
        )
    }

    // The dialog is hidden before updateRemark runs, and success needs no extra handling. Because
    // initialText is the title, the user edits the current remark, or the username when there is
    // no remark.
    if (editRemarkVisible) {
        CenterTextFieldDialog(
            onDismiss = { editRemarkVisible = false },
            onConfirm = { remark ->
                editRemarkVisible = false
                viewModel.updateRemark(remark, onSuccess = {}, onError = onError)
            },
            title = stringResource(R.string.remark),
            hint = stringResource(R.string.share_memeber_remark_hint),
            initialText = title,
        )
    }

    // The current readOnly value decides which row starts out checked. The chosen 0 or 1 is passed
    // straight to updatePermission, and failures go to onError.
    if (permissionSheetVisible.value) {
        ShareMemberPermissionBottomSheet(
            visible = permissionSheetVisible,
            readOnly = member.readOnly,
            onSelect = { type ->
                viewModel.updatePermission(type, onError)
            },
        )
    }

    if (makeOwnerVisible) {
        // These strings are resolved here, during composition, because stringResource cannot be
        // called inside the non-composable onConfirm and onFinished lambdas. On failure the two
        // parts are joined as "<make_owner_failed>:<error>".
        val makeOwnerFailed = stringResource(R.string.make_owner_failed)
        val ownerChanged = stringResource(R.string.owner_changed)
        // Confirming hides the dialog first and then asks the view model to transfer ownership.
        // Only on success does it show the owner_changed toast and then call onOwnerTransferred.
        MessageHintDialog(
            message = stringResource(R.string.Only_memeber_unshare_this_folder, member.username),
            title = "${stringResource(R.string.make_owner)}?",
            onDismiss = { makeOwnerVisible = false },
            onConfirm = {
                makeOwnerVisible = false
                viewModel.makeOwner(
                    onFinished = {
                        showToast(ownerChanged)
                        onOwnerTransferred()
                    },
                    onError = { onError("$makeOwnerFailed:$it") },
                )
            },
        )
    }

    // The sheet reports whether the removed member keeps a copy. On success onMemberRemoved runs;
    // on failure the error text goes to onError after the literal prefix "Unshared failed:".
    if (removeVisible.value) {
        RemoveMemberBottomSheet(
            showSheet = removeVisible,
            username = member.username,
            onConfirm = { keepCopy ->
                viewModel.removeMember(keepCopy, onMemberRemoved) { onError("Unshared failed:$it") }
            },
        )
    }
}

/**
 * Stateless overload: it renders only from the given state and reports clicks through callbacks.
 * This lets previews and tests drive it without a view model.
 */
@Composable
fun ShareMemberDetailScreen(
    state: ShareMemberDetailUiState,
    onBackClick: () -> Unit,
    onAvatarClick: (String?) -> Unit,
    onEditRemarkClick: () -> Unit,
    onPermissionClick: () -> Unit,
    onMakeOwnerClick: () -> Unit,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ScaffoldDefault(title = state.title, onBackClick = onBackClick, modifier = modifier) {
        // The column scrolls vertically, so the optional owner and remove actions stay reachable
        // on short screens.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping the avatar calls onAvatarClick only when uidOrg is non-null and not
                // blank, and passes that uidOrg. If uidOrg is null or "", the tap does nothing.
                UserAvatar(
                    name = state.username,
                    imageUrl = state.avatar,
                    modifier = Modifier
                        .size(40.dp)
                        .clickable { state.uidOrg?.takeIf { it.isNotBlank() }?.let(onAvatarClick) },
                )
                Text(
                    text = state.username,
                    color = FebTheme.colors.primaryText,
                    fontSize = 16.sp,
                    maxLines = 1,
                    modifier = Modifier.padding(start = 10.dp),
                )
            }
            LineLight(modifier = Modifier.fillMaxWidth())
            DetailLabelSection(
                text = stringResource(R.string.email_address),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            ) {
                // Shows the email when it is not hidden. The ?: "" fallback only guards the type,
                // because emailHidden is true exactly when the email was blank.
                if (!state.emailHidden) {
                    Text(
                        text = state.email ?: "",
                        color = FebTheme.colors.primaryText,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(top = 5.dp),
                    )
                } else {
                    // ShareWarningBanner is called with positional text, modifier and spacing
                    // arguments, followed by named style and icon arguments.
                    ShareWarningBanner(
                        stringResource(R.string.email_hidden_by_the_file_owner),
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        5.dp,
                        fontWeight = FontWeight.Medium,
                        iconRes = R.mipmap.ic_hide_email,
                    )
                }
            }
            LineLight(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            )
            // The click modifier is added only when permissionEnabled. Otherwise the row gets
            // plain Modifier and no click handling, and the label uses the tertiary colour to look
            // disabled.
            DetailLabelSection(
                text = stringResource(R.string.user_permission),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .then(
                        if (state.permissionEnabled) {
                            Modifier.clickable(onClick = onPermissionClick)
                        } else {
                            Modifier
                        },
                    ),
            ) {
                Text(
                    text = state.permissionLabel,
                    color = if (state.permissionEnabled) {
                        FebTheme.colors.primaryText
                    } else {
                        FebTheme.colors.tertiaryText
                    },
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 5.dp),
                )
            }
            DetailLabelSection(
                text = stringResource(R.string.remark),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = FebTheme.colors.primaryText)) {
                                append(state.remarkPrimary)
                            }
                            withStyle(SpanStyle(color = FebTheme.colors.secondaryText)) {
                                append(" (" + state.remarkUsername + ")")
                            }
                        },
                        fontSize = 14.sp,
                        maxLines = 1,
                        modifier = Modifier.weight(1f),
                    )
                    // The edit link appears only when the viewer may edit this remark; there is no
                    // other path to the remark dialog.
                    if (state.canEditRemark) {
                        Text(
                            text = stringResource(R.string.edit),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 14.sp,
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .clickable(onClick = onEditRemarkClick),
                        )
                    }
                }
            }
            // Make owner and remove member appear only for viewers who can manage the member. The
            // padding before clickable acts as an outer margin, while the vertical padding after
            // it enlarges the touch area inside the clickable region.
            if (state.showManageActions) {
                Text(
                    text = stringResource(R.string.make_owner),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .width(200.dp)
                        .align(Alignment.CenterHorizontally)
                        .clickable(onClick = onMakeOwnerClick)
                        .padding(vertical = 10.dp),
                )
                Text(
                    text = stringResource(R.string.remove_member),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 15.dp, bottom = 30.dp)
                        .width(200.dp)
                        .align(Alignment.CenterHorizontally)
                        .clickable(onClick = onRemoveClick)
                        .padding(vertical = 10.dp),
                )
            }
        }
    }
}

/**
 * Permission picker. readOnly 0 checks the can_edit row and 1 checks the can_view row. Any other
 * value checks neither row and shows the edit description. Either row reports its value and then
 * closes the sheet through the dismiss callback supplied by BottomSheet.
 */
@Composable
private fun ShareMemberPermissionBottomSheet(
    visible: MutableState<Boolean>,
    readOnly: Int,
    onSelect: (Int) -> Unit,
) {
    // The footer describes the member's current permission, not the row the user is about to pick.
    val description = if (readOnly == 1) {
        stringResource(R.string.can_view_and_comment_but_not_edit)
    } else {
        stringResource(R.string.view_comment_and_edit)
    }
    BottomSheet(showBottomSheet = visible) { dismiss ->
        Column(modifier = Modifier.fillMaxWidth()) {
            PermissionSheetRow(
                text = stringResource(R.string.can_edit),
                selected = readOnly == 0,
                onClick = {
                    onSelect(0)
                    dismiss()
                },
            )
            LineLight()
            PermissionSheetRow(
                text = stringResource(R.string.can_view),
                selected = readOnly == 1,
                onClick = {
                    onSelect(1)
                    dismiss()
                },
            )
            LineLight()
            LabelLightText(
                text = description,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 15.dp),
            )
        }
    }
}

/**
 * A 60dp tappable row. When a row is not selected, a 16dp spacer takes the place of the check
 * icon, so the text width is the same in both states.
 */
@Composable
private fun PermissionSheetRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = FebTheme.colors.secondaryText,
            fontSize = 16.sp,
        )
        if (selected) {
            ImmutableImage(
                R.mipmap.ic_blue_right2,
                modifier = Modifier.size(16.dp),
            )
        } else {
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

/**
 * Removal confirmation. keepCopy is remembered inside this composable, and the caller composes it
 * only while removeVisible is true. Each time the sheet opens, keepCopy therefore starts again at
 * true.
 */
@Composable
private fun RemoveMemberBottomSheet(
    showSheet: MutableState<Boolean>,
    username: String,
    onConfirm: (Boolean) -> Unit,
) {
    var keepCopy by remember { mutableStateOf(true) }
    BottomSheet(showBottomSheet = showSheet) { dismiss ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImmutableImage(
                R.mipmap.ic_share_file,
                modifier = Modifier
                    .padding(top = 30.dp)
                    .size(80.dp),
            )
            // These explanatory lines are fixed English text with the username inserted, unlike
            // the resource-based labels elsewhere.
            Text(
                text = "If you remove $username, they won't be able to see future changes to this shared folder.",
                color = FebTheme.colors.secondaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            )
            LineLight(modifier = Modifier.padding(top = 30.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Let $username keep a copy of this shared folder",
                    modifier = Modifier.weight(1f),
                    color = FebTheme.colors.primaryText,
                    fontSize = 16.sp,
                )
                // The switch only updates local keepCopy; nothing is sent until the remove button
                // is pressed.
                Switch(
                    checked = keepCopy,
                    onCheckedChange = { keepCopy = it },
                )
            }
            LineLight()
            Text(
                text = stringResource(R.string.remove_member),
                color = MaterialTheme.colorScheme.error,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
                modifier = Modifier
                    .padding(top = 50.dp)
                    .clickable {
                        // The current switch value is reported before the sheet is dismissed. The
                        // caller's removeMember call gets keepCopy as it stands at the moment of
                        // the tap.
                        onConfirm(keepCopy)
                        dismiss()
                    }
                    .padding(horizontal = 10.dp, vertical = 8.dp),
            )
        }
    }
}

/**
 * Label-over-content block used by each detail row. The 16dp horizontal padding is applied after
 * the caller's modifier, so a caller's top padding sits outside it.
 */
@Composable
internal fun DetailLabelSection(
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Text(text = text, color = FebTheme.colors.tertiaryText, fontSize = 16.sp)
        content()
    }
}

/**
 * The preview sets every optional flag to true, so the edit link and the manage actions all
 * render. Because uidOrg is null, the avatar tap does nothing here.
 */
@DevicePreviews
@Composable
private fun ShareMemberDetailScreenPreview() {
    FebTheme {
        ShareMemberDetailScreen(
            state = ShareMemberDetailUiState(
                title = "Alex",
                username = "alex@mail.example",
                avatar = "",
                email = "alex@mail.example",
                emailHidden = false,
                remarkPrimary = "Alex",
                remarkUsername = "alex@mail.example",
                permissionLabel = "可编辑",
                permissionEnabled = true,
                canEditRemark = true,
                showManageActions = true,
                uidOrg = null,
            ),
            onBackClick = {},
            onAvatarClick = {},
            onEditRemarkClick = {},
            onPermissionClick = {},
            onMakeOwnerClick = {},
            onRemoveClick = {},
        )
    }
}
