/*
 * Shows the details of one family member: a header with avatar, name and email, then the
 * authority, an optional join time, optional storage usage and an optional red Remove or Quit row.
 * The first overload only lays out the data in `FamilyMemberDetailUiState` and reports taps. The
 * second overload wraps it in a loading container and keeps its own flag for a confirmation
 * dialog. When the action row is tapped, that flag is set. The caller's `onRemoveOrQuitClick` runs
 * only after the user confirms the dialog.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.account.api.bridge.ActionInfo
import com.soltetec.diskpanda.feature.account.api.bridge.FamilyMemberDetailUiState

/**
 * Stateless layout. Every nullable field of the state hides its whole section, label included,
 * rather than showing a placeholder.
 */
@Composable
fun FamilyMemberDetailScreen(
    uiState: FamilyMemberDetailUiState,
    onBackClick: () -> Unit,
    onRemoveOrQuitClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ScaffoldDefault(
        title = stringResource(R.string.family_member_detail_title),
        onBackClick = onBackClick,
        modifier = modifier,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // 顶部信息区
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar gets both the username and the image URL, so `UserAvatar` has a name
                // to work with when `avatar` is absent.
                UserAvatar(
                    name = uiState.username,
                    imageUrl = uiState.avatar,
                    modifier = Modifier.size(48.dp),
                )
                Spacer(Modifier.width(8.dp))
                // `weight(1f)` gives the name and email column the width left after the 48dp
                // avatar and 8dp spacer. Together with `maxLines = 1`, this keeps a long name on
                // one line.
                Column(modifier = Modifier.weight(1f)) {
                    BodyText(
                        text = uiState.username,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        fontSize = 16.sp,
                    )
                    Spacer(Modifier.height(4.dp))
                    LabelLightText(text = uiState.email)
                }
            }

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 0.5.dp,
                color = FebTheme.colors.line
            )

            LabelLightText(
                text = stringResource(R.string.family_member_detail_authority),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp)
            )
            // `authorityResId` holds a string resource id, not text. It is resolved here, so the
            // state must always carry a valid id.
            BodyText(
                text = stringResource(uiState.authorityResId),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
            )

            // When `joinTime` is null, both the label and the value are left out, and no empty gap
            // remains.
            uiState.joinTime?.let {
                LabelLightText(
                    text = stringResource(R.string.family_member_detail_join_time),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp)
                )
                BodyText(
                    text = it,
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                )
            }
            // Same rule as the join time: a null `usedSpace` removes the usage section entirely.
            uiState.usedSpace?.let {  usedSpace ->
                LabelLightText(
                    text = stringResource(R.string.family_member_detail_usage),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp)
                )
                BodyText(
                    text = usedSpace,
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                )
            }

            // A null `actionInfo` means no action row is shown, so `onRemoveOrQuitClick` cannot be
            // triggered from this layout. The `when` has no `else`, so it compiles only while
            // `Remove` and `Quit` cover every `ActionInfo` value.
            uiState.actionInfo?.let { actionInfo ->
                val text = when (actionInfo) {
                    ActionInfo.Remove -> stringResource(R.string.family_member_detail_remove)
                    ActionInfo.Quit -> stringResource(R.string.family_member_detail_quit)
                }

                // `clickable` comes after `padding` and `height`, so the tappable area is the
                // 40dp-high text box without the surrounding padding.
                BodyText(
                    text = text,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 23.dp, end = 16.dp)
                        .height(40.dp)
                        .clickable { onRemoveOrQuitClick() },
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    color = androidx.compose.material3.MaterialTheme.colorScheme.error,
                )
            }
        }
    }
}

/**
 * Stateful overload. It is told apart from the stateless one by its `isLoading` parameter.
 */
@Composable
fun FamilyMemberDetailScreen(
    onBackClick: () -> Unit,
    onRemoveOrQuitClick: () -> Unit,
    isLoading: Boolean,
    uiState: FamilyMemberDetailUiState,
    modifier: Modifier = Modifier,
) {
    // The dialog flag uses `remember`, not `rememberSaveable`, so an open dialog lasts only as
    // long as this composition.
    var showDialog by remember { mutableStateOf(false) }

    // The `else` branch handles a null `actionInfo`. Its empty message is never shown, because the
    // dialog also requires `actionInfo` to be non-null.
    val dialogMessage = when (uiState.actionInfo) {
        ActionInfo.Remove -> stringResource(R.string.family_member_detail_remove_confirm)
        ActionInfo.Quit -> stringResource(R.string.family_member_detail_quit_confirm)
        else -> ""
    }

    // 确认弹窗（只在需要时显示）
    if (showDialog && uiState.actionInfo != null) {
        // Confirm clears the flag first and then runs the real action. Dismiss only clears the
        // flag, so cancelling has no side effect.
        MessageHintDialog(
            message = dialogMessage,
            onConfirm = {
                showDialog = false
                onRemoveOrQuitClick() // 真正执行封装操作
            },
            onDismiss = { showDialog = false }
        )
    }

    // `isLoading` controls the overlay. The empty `onDismissRequest` means dismiss requests are
    // ignored here.
    LoadingDialogContainer(
        loading = isLoading,
        onDismissRequest = {},
        modifier = modifier,
    ) {
        // The inner screen gets a lambda that only opens the dialog, so a tap on Remove or Quit
        // always asks for confirmation first. The caller's modifier is already applied to the
        // container, so a plain `Modifier` goes here.
        FamilyMemberDetailScreen(
            uiState = uiState,
            onBackClick = onBackClick,
            onRemoveOrQuitClick = { showDialog = true },
            modifier = Modifier,

        )
    }
}
