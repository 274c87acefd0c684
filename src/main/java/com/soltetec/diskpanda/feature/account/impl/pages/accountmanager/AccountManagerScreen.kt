/*
 * Renders an account-switching sheet from a view model's Result state and its one-shot effects.
 * The public composable collects the state, turns each effect into one of the caller's callbacks,
 * and overlays a loading dialog while an account operation runs. Once the state holds data, it
 * also shows a delete confirmation whenever a uid is pending. The private overload draws one row
 * per account plus an add-account footer. Every tap goes back to a view model method, and the new
 * state that results is rendered on the next recomposition.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerAccountItem
import com.soltetec.diskpanda.feature.account.impl.R

@Composable
fun AccountManagerScreen(
    onDismiss: () -> Unit,
    onAddAccountClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    onToast: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: AccountManagerViewModel = hiltViewModel()
) {
    // Each new uiState value recomposes this function. The value is a Result, so it can be
    // something other than Success, and the steps below have to handle that.
    val resultState by model.uiState.collectAsState()
    val context = LocalContext.current
    // The safe cast gives null for any state that is not Success. With a null state, the loading
    // dialog is off, because the null never equals true.
    val screenState = (resultState as? Result.Success<AccountManagerUiState>)?.data
    // This is the loading flag for an operation in progress, such as switching or deleting an
    // account. It is separate from the first load, which LoadingContainer handles from the same
    // Result.
    val isGlobalLoading = screenState?.operationLoading == true
    // The when covers three effect types, and each one maps to exactly one callback. Navigation
    // itself stays with the caller.
    ObserveAsEvents(model.effects) { event ->
        when (event) {
            AccountManagerEffect.NavigateAddAccount -> onAddAccountClick()
            AccountManagerEffect.NavigatePayDialog -> onUpgradeClick()
            is AccountManagerEffect.Toast -> onToast(
                event.arg?.let { context.getString(event.resId, it) } ?: context.getString(event.resId)
            )
        }
    }
    // The dismiss request is a no-op, so only the operationLoading flag controls when this loading
    // overlay shows and hides.
    LoadingDialogContainer(
        loading = isGlobalLoading,
        onDismissRequest = {}
    ) {
        // The content lambda receives the Success value. Its data drives both the confirmation
        // dialog and the list.
        LoadingContainer(
            result = resultState,
            onRetry = {},
            modifier = modifier
        ) { success ->
            val data = success.data
            // Copying the uid into a local val lets the null check smart-cast it. The confirm
            // lambda then captures that exact non-null uid.
            val deleteConfirmUid = data.deleteConfirmUid
            if (deleteConfirmUid != null) {
                // The dialog stays in the composition for as long as deleteConfirmUid is non-null.
                // Dismiss and Cancel both call dismissDeleteConfirm, which means only Confirm goes
                // on to delete.
                MessageHintDialog(
                    message = stringResource(com.android.resources.R.string.delete_account_hint),
                    onDismiss = model::dismissDeleteConfirm,
                    onCancel = model::dismissDeleteConfirm,
                    onConfirm = { model.confirmDeleteAccount(deleteConfirmUid) }
                )
            }
            // This resolves to the private stateless overload by its state parameter. Every action
            // is routed back through a view model method rather than straight to the outer
            // callbacks.
            AccountManagerScreen(
                state = data,
                onDismiss = onDismiss,
                onToggleEditMode = model::toggleEditMode,
                onSwitchAccount = model::switchAccount,
                onRequestDeleteAccount = model::requestDeleteAccount,
                onAddAccountClick = model::onAddAccountClick,
                onUpgradeClick = model::onUpgradeClick
            )
        }
    }
}

/**
 * Stateless layout. It reads flags only from state and reports user actions through the lambdas it
 * receives.
 */
@Composable
private fun AccountManagerScreen(
    state: AccountManagerUiState,
    onDismiss: () -> Unit,
    onToggleEditMode: () -> Unit,
    onSwitchAccount: (String) -> Unit,
    onRequestDeleteAccount: (String) -> Unit,
    onAddAccountClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the top corners are rounded, at 14dp, so the surface reads as a sheet rising from the
    // bottom edge.
    Surface(
        modifier = modifier
            .fillMaxSize(),
        shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        color = MaterialTheme.colorScheme.background,
    ) {
        // Both inset values are zero, so this scaffold adds no system-bar padding of its own.
        ScaffoldDefault(
            title = stringResource(com.android.resources.R.string.switch_account),
            onBackClick = onDismiss,
            modifier = Modifier.fillMaxSize(),
            actions = {
                if (state.showEditButton) {
                    // The action appears only when showEditButton is true. Its label switches
                    // between "done" and "edit" depending on editMode, and each tap toggles the
                    // mode.
                    Text(
                        text = if (state.editMode) {
                            stringResource(com.android.resources.R.string.done)
                        } else {
                            stringResource(com.android.resources.R.string.edit)
                        },
                        modifier = Modifier
                            .clickable(onClick = onToggleEditMode)
                            .padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            },
            insets = WindowInsets(0),
            contentWindowInsets = WindowInsets(0),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            ) {
                // The accounts and the footer share one LazyColumn, so the footer scrolls along
                // with the list.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    itemsWithStableKeys(
                        items = state.accounts,
                        key = { _, account ->
                            // Accounts without a uid are keyed by region and name
                            if (account.uid.isBlank()) {
                                "${account.regionLabelRes}_${account.username}"
                            } else {
                                // A non-blank uid is used directly as the item key.
                                account.uid
                            }
                        },
                    ) { account ->
                        AccountManagerAccountRow(
                            item = account,
                            isEditMode = state.editMode,
                            onClick = { onSwitchAccount(account.uid) },
                            onDeleteClick = { onRequestDeleteAccount(account.uid) },
                        )
                    }
                    item {
                        // The footer's three flags come straight from state. This composable does
                        // not combine or derive them.
                        AccountManagerAddAccountFooter(
                            canAddAccount = state.canAddAccount,
                            showVipDesc = state.showVipDesc,
                            showUpgradeLink = state.showUpgradeLink,
                            onAddAccountClick = onAddAccountClick,
                            onUpgradeClick = onUpgradeClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * One account row: an avatar, the name with its region, a package badge, and either a selected
 * marker or a delete button.
 */
@Composable
private fun AccountManagerAccountRow(
    item: AccountManagerAccountItem,
    isEditMode: Boolean,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    val packageFamilyIcon = R.mipmap.ic_package_family
    val packageVipIcon = R.mipmap.ic_package_vip
    val packageFreeIcon = R.mipmap.ic_package_free
    val rightIcon = com.android.resources.R.mipmap.ic_blue_right
    // In edit mode the row has no click handler, so tapping a row cannot switch accounts while
    // deletion is possible.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .then(
                if (!isEditMode) {
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserAvatar(
            name = item.username,
            imageUrl = item.avatar,
            modifier = Modifier.size(40.dp),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f lets this column take all the leftover width, which pushes the marker or
        // delete button to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f, fill = false) lets a long name shrink and ellipsize to one line while
                // the region label beside it stays fully visible.
                TitleText(
                    text = item.username,
                    modifier = Modifier.weight(1f, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The region label is wrapped in parentheses. For example, a label resource that
                // resolves to "Asia" is displayed as "(Asia)".
                LabelLightText(
                    text = "(${stringResource(item.regionLabelRes)})",
                    modifier = Modifier.padding(start = 4.dp),
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            // The checks run in order. VIP and family gives the family icon, VIP alone gives the
            // VIP icon, and anything else gives the free icon. So a family account that is not VIP
            // shows the free badge.
            val packageIcon = when {
                item.isVip && item.isFamily -> packageFamilyIcon
                item.isVip -> packageVipIcon
                else -> packageFreeIcon
            }
            ImmutableImage(
                resId = packageIcon,
                modifier = Modifier.size(30.dp, 14.dp),
            )
        }
        // The selected marker depends only on isSelected, so it also shows in edit mode.
        if (item.isSelected) {
            ImmutableImage(
                resId = rightIcon,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(14.dp),
            )
        }
        // Delete is offered only in edit mode and only for an account that is not selected, so the
        // active account cannot be removed from this row.
        if (isEditMode && !item.isSelected) {
            Text(
                text = stringResource(com.android.resources.R.string.delete),
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.error, RoundedCornerShape(0.dp))
                    .clickable(onClick = onDeleteClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
    // The divider sits outside the Row, below each account, and is inset 16dp on both sides.
    LineLight(Modifier.padding(horizontal = 16.dp))
}

/**
 * Footer with the add-account entry and an optional description panel with an upgrade link.
 */
@Composable
private fun AccountManagerAddAccountFooter(
    canAddAccount: Boolean,
    showVipDesc: Boolean,
    showUpgradeLink: Boolean,
    onAddAccountClick: () -> Unit,
    onUpgradeClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // When canAddAccount is false, the row is drawn at half opacity and its click is disabled,
        // but it stays visible.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (!canAddAccount) 0.5f else 1f)
                .clickable(enabled = canAddAccount, onClick = onAddAccountClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_add_family_member,
                modifier = Modifier.size(40.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            BodyText(
                text = stringResource(com.android.resources.R.string.add_or_register_account),
                fontWeight = FontWeight.Medium,
            )
        }
        // The description panel appears only when showVipDesc is true. The upgrade link is nested
        // inside it, so the link needs both showVipDesc and showUpgradeLink to be true.
        if (showVipDesc) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .padding(16.dp)
            ) {
                LabelLightText(text = stringResource(id = com.android.resources.R.string.add_account_desc))
                if (showUpgradeLink) {
                    Text(
                        text = stringResource(id = com.android.resources.R.string.upgrade_account),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable(onClick = onUpgradeClick)
                    )
                }
            }
        }
    }
}
