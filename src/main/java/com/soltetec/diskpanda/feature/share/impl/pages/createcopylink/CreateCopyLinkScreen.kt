/*
 * Shows a sheet for creating a copy link, where the user picks how long the link lasts and whether
 * it has a password, then generates it. The first `CreateCopyLinkScreen` reads the view model,
 * turns its fields into a `CreateCopyLinkUiState`, and wires the user's actions back to the model.
 * The second `CreateCopyLinkScreen` only draws that state and reports clicks. When creation
 * succeeds, the link text is copied and a toast is shown. The flow then either opens a share
 * chooser or finishes the transfer wizard, depending on the navigation key's `transferId`.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSelectListSheet
import com.soltetec.diskpanda.core.ui.DefaultSwitch
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.feature.share.impl.pages.launchTextShareAfterDismiss

/**
 * Stateful entry point that builds a fresh UI state from the model on every recomposition and
 * handles the result of link creation.
 */
@Composable
fun CreateCopyLinkScreen(
    model: CreateCopyLinkViewModel,
    onDismiss: () -> Unit,
    onCopyText: (String) -> Unit,
    showToast: (String) -> Unit,
    onTransferWizardSuccess: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept here so the `onSuccess` callback can still call `getString` after composition, because
    // `stringResource` only works inside composition.
    val context = LocalContext.current
    // The order of these labels is the meaning of `expireOptionIndex`: 0 is one day, 1 is seven
    // days and 2 is permanent. The index must stay within 0..2, because the label is looked up by
    // position.
    val expireLabels = listOf(
        "1 ${stringResource(R.string.day)}",
        "7 ${stringResource(R.string.days)}",
        stringResource(R.string.permanent)
    )
    // `createEnabled` is false while a request is loading or when `fidList` is empty, so the
    // button cannot start a second request or send nothing.
    CreateCopyLinkScreen(
        state = CreateCopyLinkUiState(
            expireLabels = expireLabels,
            expireOptionIndex = model.expireOptionIndex,
            passwordEnabled = model.passwordEnabled,
            loading = model.loading,
            createEnabled = !model.loading && model.fidList.isNotEmpty(),
            errorMessage = model.errorMessage,
        ),
        onCloseClick = onDismiss,
        onExpireOptionSelected = { onIndexSelected(model, it) },
        onPasswordEnabledChange = { onToggleChanged(model, it) },
        onCreateClick = {
            model.createCopyLink(
                onSuccess = { link, pwd ->
                    val copyContent =
                        if (pwd.isNotBlank()) link + "\n" + context.getString(R.string.password) + ":" + pwd
                        else link
                    onCopyText(copyContent)
                    showToast(context.getString(R.string.link_is_ready_to_paste))
                    if (model.navKey.transferId == "0") {
                        // A `transferId` of "0" means this path opens the system text share
                        // chooser with the copied content and passes `onDismiss` on to it. Any
                        // other id finishes the transfer wizard instead. Example: link "L" with
                        // password "p" gives "L", a line break, then the localized password label,
                        // ":" and "p". A blank password gives just "L".
                        context.launchTextShareAfterDismiss(
                            text = copyContent,
                            chooserTitle = context.getString(R.string.share),
                            dismiss = onDismiss,
                        )
                    } else {
                        // The wizard's success callback runs before the sheet is dismissed.
                        onTransferWizardSuccess()
                        onDismiss()
                    }
                },
                onFinish = { },
            )
        },
        modifier = modifier,
    )
}

/**
 * Stateless layout. Everything it shows comes from `state`, and every user action goes out through
 * the callbacks, which is why the preview can render it with fixed data.
 */
@Composable
fun CreateCopyLinkScreen(
    state: CreateCopyLinkUiState,
    onCloseClick: () -> Unit,
    onExpireOptionSelected: (Int) -> Unit,
    onPasswordEnabledChange: (Boolean) -> Unit,
    onCreateClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Whether the expiry picker is visible is kept only in this composable, not in the view model.
    // It is remembered only while this composable stays in composition.
    var showExpireSheet by remember { mutableStateOf(false) }
    if (showExpireSheet) {
        // Picking an item forwards only its index; the label given to `onItemClick` is ignored.
        // This code hides the sheet only through `onDismissRequest`.
        BottomSelectListSheet(
            options = state.expireLabels,
            selectedIndex = state.expireOptionIndex,
            onDismissRequest = { showExpireSheet = false },
            onItemClick = { index, _ -> onExpireOptionSelected(index) },
        )
    }

    // The content is wrapped in the loading container, driven by `state.loading`. Its dismiss
    // handler is empty, so no code here reacts to a dismiss request while loading.
    LoadingDialogContainer(
        loading = state.loading,
        onDismissRequest = { },
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(bottom = 16.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                IconButton(onClick = onCloseClick) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }

            Text(
                text = stringResource(R.string.send_files),
                color = FebTheme.colors.primaryText,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
            )

            Text(
                text = stringResource(R.string.set_link_permissions),
                color = FebTheme.colors.secondaryText,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            )

            LineLight(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp)
            )

            // `clickable` comes before the padding, so the padded area is also a tap target for
            // opening the expiry sheet.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { showExpireSheet = true }
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    LabelLightText(stringResource(R.string.link_expiry_date))
                    // Indexes the label list directly. An index outside the list throws
                    // `IndexOutOfBoundsException` during composition.
                    Text(
                        text = state.expireLabels[state.expireOptionIndex],
                        color = FebTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(top = 4.dp),
                    )
                }

                ImmutableImage(R.mipmap.ic_right_arrow, modifier = Modifier.size(16.dp))
            }

            LineLight(modifier = Modifier.padding(horizontal = 16.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 4.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.with_password),
                    color = FebTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f)
                )

                // The switch shows the value from `state` and only reports changes. It moves only
                // once the caller writes the new value back and the state is rebuilt.
                DefaultSwitch(
                    checked = state.passwordEnabled,
                    onCheckedChange = onPasswordEnabledChange,
                )
            }

            LineLight(modifier = Modifier.padding(horizontal = 16.dp))

            Spacer(modifier = Modifier.height(90.dp))

            // Generate button drawn as a `Text`. When `createEnabled` is false, the background
            // drops to 40% alpha and no `clickable` is added, so taps do nothing. The vertical
            // padding comes after `clickable`, so it is part of the tap area.
            Text(
                text = stringResource(R.string.generate_links),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(
                        color = if (state.createEnabled) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.primary.copy(alpha = 0.4f),
                        shape = RoundedCornerShape(24.dp),
                    )
                    .then(
                        if (state.createEnabled) Modifier.clickable(onClick = onCreateClick)
                        else Modifier
                    )
                    .padding(vertical = 12.dp),
            )

            // Shown only when there is an error message, as the localized failure label, ":" and
            // the message.
            state.errorMessage?.let {
                Text(
                    text = stringResource(R.string.generate_failed) + ":" + it,
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp))
            }
        }
    }
}

/**
 * Preview with the first label selected, no password, not loading, the button enabled and no
 * error.
 */
@DevicePreviews
@Composable
private fun CreateCopyLinkScreenPreview() {
    FebTheme {
        CreateCopyLinkScreen(
            state = CreateCopyLinkUiState(listOf("1 day", "7 days", "Permanent"), 0, false, false, true, null),
            onCloseClick = {},
            onExpireOptionSelected = {},
            onPasswordEnabledChange = {},
            onCreateClick = {},
        )
    }
}

/**
 * Writes the toggle straight to the model. The screen shows the new value only once the model's
 * field is read again.
 */
internal fun onToggleChanged(model: CreateCopyLinkViewModel, enabled: Boolean) {
    model.passwordEnabled = enabled
}

/**
 * Stores the picked index with no range check. Indexes coming from the sheet match positions in
 * `expireLabels`, so they stay within the label list.
 */
internal fun onIndexSelected(model: CreateCopyLinkViewModel, index: Int) {
    model.expireOptionIndex = index
}
