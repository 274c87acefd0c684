/*
 * Renders a share dialog with Jetpack Compose. The view-model overload copies ShareDialogViewModel
 * fields into a ShareDialogUiState, adds a few strings that only composition can resolve, and
 * passes everything to a stateless overload. The stateless overload pins a title bar and an
 * optional restricted banner above a scrolling body. The body holds the members, invite, link,
 * send-copy and danger-action sections. Every tap leaves through a callback. The only state this
 * file keeps is whether the remove confirmation is open, and confirming it ends in
 * viewModel.removeFromMine.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogLinkItem
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogMemberItem

/**
 * Height of the gap that separates the danger action from the sections above it in
 * BottomDangerActions.
 */
private val SectionHeight = 60.dp

/**
 * Binds the dialog to its view model and turns the lambda-level actions (copy link, remove,
 * blocked remove) into calls that also show a toast.
 */
@Composable
internal fun ShareDialogScreen(
    viewModel: ShareDialogViewModel,
    onDismiss: () -> Unit,
    onSendToUserClick: () -> Unit,
    onMembersClick: () -> Unit,
    onMemberClick: (ShareDialogMemberItem) -> Unit,
    onCreateLinkClick: () -> Unit,
    onViewAllLinksClick: () -> Unit,
    onSendCopyClick: () -> Unit,
    onUnshareClick: () -> Unit,
    onSwitchToRootClick: () -> Unit,
    onLinkCopy: (String) -> Unit,
    onShowToast: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambdas below, which run outside composition.
    val linkCopied = stringResource(R.string.link_copied)
    val removeShareHint = stringResource(R.string.can_not_remove_share_file_hint)
    // The localized share word and the view model's title text, joined by one space. For example,
    // "Share" and "Photos" give "Share Photos".
    val shareTitle = "${stringResource(R.string.share)} ${viewModel.titleText}"
    // A load error is reported once and then cleared, so a later recomposition does not show it
    // again.
    viewModel.loadError?.let {
        onShowToast(it)
        viewModel.loadError = null
    }

    // A new ShareDialogUiState is built on each recomposition. Every field is copied unchanged
    // from the view model, and only the title is derived.
    ShareDialogScreen(
        uiState = ShareDialogUiState(
            titleText = shareTitle,
            showRestrictedBanner = viewModel.showRestrictedBanner,
            canSwitchToBannerRoot = viewModel.canSwitchToBannerRoot,
            listsLoading = viewModel.listsLoading,
            memberSectionVisible = viewModel.memberSectionVisible,
            members = viewModel.members,
            memberOverflowTotal = viewModel.memberOverflowTotal,
            linkCount = viewModel.linkCount,
            linkPreview = viewModel.linkPreview,
            inviteVisible = viewModel.inviteVisible,
            actionsLocked = viewModel.actionsLocked,
            sendCopyEnabled = viewModel.sendCopyEnabled,
            showUnshare = viewModel.showUnshare,
            blockBulkRemoveConfirm = viewModel.blockBulkRemoveConfirm,
        ),
        onDismiss = onDismiss,
        onSendToUserClick = onSendToUserClick,
        onMembersClick = onMembersClick,
        onMemberClick = onMemberClick,
        onCreateLinkClick = onCreateLinkClick,
        onViewAllLinksClick = onViewAllLinksClick,
        onSendCopyClick = onSendCopyClick,
        onUnshareClick = onUnshareClick,
        onSwitchToRootClick = onSwitchToRootClick,
        onLinkCopy = { url ->
            invokeUrlAndTextCallbacks(onLinkCopy, onShowToast, linkCopied, url)
        },
        onRemoveConfirm = {
            viewModel.removeFromMine(onDismiss) { onShowToast(it) }
        },
        onRemoveBlocked = { onShowToast(removeShareHint) },
        modifier = modifier,
    )
}

/**
 * Stateless layout driven only by uiState. The one local state it keeps decides whether the remove
 * confirmation dialog is shown.
 */
@Composable
internal fun ShareDialogScreen(
    uiState: ShareDialogUiState,
    onDismiss: () -> Unit,
    onSendToUserClick: () -> Unit,
    onMembersClick: () -> Unit,
    onMemberClick: (ShareDialogMemberItem) -> Unit,
    onCreateLinkClick: () -> Unit,
    onViewAllLinksClick: () -> Unit,
    onSendCopyClick: () -> Unit,
    onUnshareClick: () -> Unit,
    onSwitchToRootClick: () -> Unit,
    onLinkCopy: (String) -> Unit,
    onRemoveConfirm: () -> Unit,
    onRemoveBlocked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same "cannot remove" hint is used as the banner text. The view-model overload also
    // passes it as the toast for a blocked remove.
    val removeShareHint = stringResource(R.string.can_not_remove_share_file_hint)
    // Kept with remember rather than rememberSaveable, so an open confirmation closes on a
    // configuration change.
    var showRemoveConfirm by remember { mutableStateOf(false) }

    // The nested scroll interop connection lets the inner verticalScroll pass scroll deltas to a
    // hosting View-based parent. When that parent can consume them, such as a sheet, drags are
    // shared correctly.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // The title bar and divider sit outside the scrolling column, so they stay fixed while the
        // body scrolls.
        ShareDialogTitleBar(title = uiState.titleText, onClose = onDismiss)
        HorizontalDivider(color = FebTheme.colors.line)

        // The banner is also outside the scroll area, so it stays visible above every section.
        if (uiState.showRestrictedBanner) {
            RestrictedBanner(
                message = removeShareHint,
                canSwitchToRoot = uiState.canSwitchToBannerRoot,
                onSwitchToRootClick = onSwitchToRootClick,
            )
        }

        // weight(1f) gives the body all height left under the title and banner. verticalScroll
        // needs this bounded height to measure.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp),
        ) {
            // While loading, the spinner replaces the whole body, danger actions included, so
            // nothing can be tapped before the lists arrive.
            if (uiState.listsLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 24.dp),
                )
            } else {
                if (uiState.memberSectionVisible) {
                    CollaborateSection(
                        members = uiState.members,
                        overflowTotal = uiState.memberOverflowTotal,
                        onMembersClick = onMembersClick,
                        onMemberClick = onMemberClick,
                    )
                }
                // The invite row needs both flags. When actionsLocked is true it is removed rather
                // than shown dimmed.
                if (uiState.inviteVisible && !uiState.actionsLocked) {
                    InviteEmailRow(enabled = true, onClick = onSendToUserClick)
                }
                // Link creation is removed entirely while actions are locked.
                if (!uiState.actionsLocked) {
                    CreateLinkRow(onClick = onCreateLinkClick)
                }
                // The view-all row is nested inside this check, so it needs at least one preview
                // link. For example, linkCount 5 with an empty preview shows neither links nor the
                // view-all row.
                if (uiState.linkPreview.isNotEmpty()) {
                    uiState.linkPreview.forEach { link ->
                        ShareDialogLinkRow(
                            item = link,
                            onClick = { onLinkCopy(link.url) },
                        )
                    }
                    if (uiState.linkCount > 0) {
                        ViewAllLinksRow(
                            count = uiState.linkCount,
                            onClick = onViewAllLinksClick,
                        )
                    }
                }
                // Unlike invite and create-link, send copy stays on screen when locked and is only
                // dimmed and made inert.
                if (uiState.sendCopyEnabled) {
                    SectionDividerSpacer()
                    SendCopySection(
                        enabled = !uiState.actionsLocked,
                        onClick = onSendCopyClick,
                    )
                }

                // Only the remove path passes through the blocked check and the confirmation.
                // Unshare calls onUnshareClick directly.
                BottomDangerActions(
                    showUnshare = uiState.showUnshare,
                    actionsLocked = uiState.actionsLocked,
                    blockBulkRemoveConfirm = uiState.blockBulkRemoveConfirm,
                    onUnshare = onUnshareClick,
                    onRemoveFromMine = {
                        if (uiState.blockBulkRemoveConfirm) {
                            // With blockBulkRemoveConfirm set, the tap only raises the blocked
                            // hint and the confirmation never opens.
                            onRemoveBlocked()
                        } else {
                            showRemoveConfirm = true
                        }
                    },
                )
            }
        }
    }

    // Drawn after the Column, outside it, so the dialog overlays the whole screen rather than
    // scrolling with the body.
    if (showRemoveConfirm) {
        val title = stringResource(R.string.remove_folder)
        val message = stringResource(R.string.remove_share_file_hint)
        MessageHintDialog(
            message,
            title,
            { showRemoveConfirm = false },
        ) {
            // The flag is reset before onRemoveConfirm, so the dialog leaves on the next
            // recomposition whatever the removal callback does.
            showRemoveConfirm = false
            onRemoveConfirm()
        }
    }
}

/**
 * Single-line title centred between a fixed 48.dp spacer and a close button. A long title is
 * ellipsized instead of wrapping.
 */
@Composable
private fun ShareDialogTitleBar(
    title: String,
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Balances the close button so the title stays centered.
        Spacer(Modifier.size(48.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = FebTheme.colors.primaryText,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The close icon has no content description, so screen readers only see the button itself.
        TextButton(onClick = onClose) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

/**
 * Shows the restriction message. A button calls onSwitchToRootClick only when canSwitchToRoot is
 * true, and that button reuses the "share" string as its label.
 */
@Composable
private fun RestrictedBanner(
    message: String,
    canSwitchToRoot: Boolean,
    onSwitchToRootClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ShareWarningBanner(message)
        if (canSwitchToRoot) {
            TextButton(onClick = onSwitchToRootClick) {
                Text(text = stringResource(R.string.share))
            }
        }
    }
}

/**
 * Shows at most one danger row. With showUnshare true the unshare row is shown, dimmed and inert
 * when locked. Otherwise, when unlocked, the remove-from-mine row is shown. With showUnshare false
 * and actionsLocked true, nothing is shown, not even the spacer.
 */
@Composable
private fun BottomDangerActions(
    showUnshare: Boolean,
    actionsLocked: Boolean,
    blockBulkRemoveConfirm: Boolean,
    onUnshare: () -> Unit,
    onRemoveFromMine: () -> Unit,
) {
    if (showUnshare) {
        Spacer(Modifier.height(SectionHeight))
        HorizontalDivider(color = FebTheme.colors.line)
        DangerActionRow(
            text = stringResource(R.string.unshare),
            enabled = !actionsLocked,
            onClick = onUnshare,
        )
        HorizontalDivider(color = FebTheme.colors.line)
    } else if (!actionsLocked) {
        Spacer(Modifier.height(SectionHeight))
        HorizontalDivider(color = FebTheme.colors.line)
        DangerActionRow(
            text = stringResource(R.string.Remove_from_my_FEB),
            enabled = true,
            onClick = onRemoveFromMine,
        )
        HorizontalDivider(color = FebTheme.colors.line)
    }
}

/**
 * Full-width centred text button in the theme's error colour. When disabled it drops to half
 * opacity and gets no clickable modifier, so taps do nothing. Padding comes after clickable, so
 * the padded area is part of the tap target.
 */
@Composable
private fun DangerActionRow(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.5f)
            .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(vertical = 12.dp),
        color = MaterialTheme.colorScheme.error,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
    )
}

/**
 * Clickable header that opens the member list, followed by a row of avatars where each avatar
 * opens that member. A non-null overflowTotal adds a count and an arrow that also open the member
 * list.
 */
@Composable
private fun CollaborateSection(
    members: List<ShareDialogMemberItem>,
    overflowTotal: Int?,
    onMembersClick: () -> Unit,
    onMemberClick: (ShareDialogMemberItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onMembersClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.working_together),
                    color = FebTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                LabelSecondText(
                    stringResource(R.string.share_file_desc),
                    Modifier.padding(top = 4.dp),
                )
            }
            ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(16.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LazyRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The key lambda gets the index and the item and uses only uidOrg, so each
                // avatar's identity follows its member rather than its position.
                itemsWithStableKeys(members, { _, item -> item.uidOrg }) { member ->
                    UserAvatar(
                        member.username,
                        member.avatar,
                        Modifier
                            .size(36.dp)
                            .clickable { onMemberClick(member) },
                    )
                }
            }
            // overflowTotal is capped for display. For example, 42 shows "42" and 150 shows "99+".
            // A null value hides both the count and its arrow.
            if (overflowTotal != null) {
                Text(
                    text = if (overflowTotal > 99) "99+" else overflowTotal.toString(),
                    modifier = Modifier
                        .clickable(onClick = onMembersClick)
                        .padding(horizontal = 10.dp),
                    color = FebTheme.colors.secondaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                ImmutableImage(
                    R.mipmap.ic_right_arrow,
                    Modifier
                        .size(16.dp)
                        .clickable(onClick = onMembersClick),
                )
            }
        }
    }
}

/**
 * The first padding comes before the background, so it leaves a margin outside the rounded box.
 * Clickable is applied after the background, so only the box reacts to taps. The last padding
 * insets the label inside the box.
 */
@Composable
private fun InviteEmailRow(enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.5f)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(FebTheme.colors.container, RoundedCornerShape(8.dp))
            .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 12.dp, vertical = 10.dp),
    ) {
        LabelSecondText(stringResource(R.string.email_address))
    }
}

/**
 * Only the "create" label is clickable. The rest of the row is plain text.
 */
@Composable
private fun CreateLinkRow(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.invite_via_links),
            modifier = Modifier.weight(1f),
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = stringResource(R.string.create),
            modifier = Modifier.clickable(onClick = onClick),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Card for one link: creator avatar, name and date, then the URL in a bordered box, then
 * permission and expiry chips. Tapping anywhere on the card calls onClick.
 */
@Composable
private fun ShareDialogLinkRow(item: ShareDialogLinkItem, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            UserAvatar(item.username, item.avatar, Modifier.size(24.dp))
            Spacer(Modifier.width(8.dp))
            // weight(1f, fill = false) lets a long username shrink and ellipsize without pushing
            // the date off the row, and a short name is not stretched.
            Text(
                text = item.username,
                modifier = Modifier.weight(1f, fill = false),
                color = FebTheme.colors.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            LabelLightText(item.createdAtFormatted)
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, FebTheme.colors.line, RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BodyText(
                item.url,
                Modifier.weight(1f),
                maxLines = 1,
            )
        }
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only a readOnly value of exactly 1 counts as view-only. Any other value, including 0
            // or 2, shows the view-and-edit label.
            val permissionLabel = if (item.readOnly == 1) {
                stringResource(R.string.only_view)
            } else {
                stringResource(R.string.view_and_edit)
            }
            LinkTagChip(permissionLabel)
            LinkTagChip(item.expireLabel)
        }
    }
}

/**
 * Small rounded tag with secondary-colour text, used for a link's permission and expiry labels.
 */
@Composable
private fun LinkTagChip(label: String) {
    Text(
        text = label,
        modifier = Modifier
            .background(FebTheme.colors.container, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = FebTheme.colors.secondaryText,
        fontSize = 10.sp,
    )
}

/**
 * Centred count and "View All" prompt, built as two styled spans. Only the text itself responds to
 * taps.
 */
@Composable
private fun ViewAllLinksRow(count: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        val text = buildAnnotatedString {
            withStyle(SpanStyle(color = FebTheme.colors.secondaryText, fontSize = 12.sp)) {
                // The English wording is written inline rather than taken from resources. For
                // example, count 3 gives "3 links View All".
                append("$count links")
            }
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            ) {
                append(" View All")
            }
        }
        Text(
            text = text,
            modifier = Modifier.clickable(onClick = onClick),
        )
    }
}

/**
 * An 8.dp band between two light lines that separates the send-copy section from the links above
 * it.
 */
@Composable
private fun SectionDividerSpacer() {
    // The band colour follows the system dark-mode setting through isSystemInDarkTheme, not
    // FebTheme.
    val spacerColor = Color(if (isSystemInDarkTheme()) 0xFF0F1219 else 0xFFF7F8FA)
    LineLight()
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(spacerColor),
    )
    LineLight()
}

/**
 * Row with a title, a subtitle and an arrow. When disabled it uses the same half-opacity,
 * no-clickable pattern as DangerActionRow.
 */
@Composable
private fun SendCopySection(enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.5f)
            .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.send_copy),
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            LabelSecondText(
                stringResource(R.string.only_for_sharing_files),
                Modifier.padding(top = 4.dp),
            )
        }
        ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(16.dp))
    }
}

@DevicePreviews
@Composable
private fun ShareDialogScreenPreview() {
    FebTheme {
        Box {}
    }
}

/**
 * Calls onLinkCopy with the URL first and then onShowToast with the confirmation text, so the
 * toast comes after the copy. Both strings are passed through unchanged.
 */
internal fun invokeUrlAndTextCallbacks(onLinkCopy: (String) -> Unit, onShowToast: (String) -> Unit, linkCopied: String, url: String) {
    onLinkCopy(url)
    onShowToast(linkCopied)
}
