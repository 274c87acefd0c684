/*
 * Draws a Compose screen where the user picks how long a share link lasts and what access it
 * grants, then asks for the link to be generated. The first CreateShareLinkScreen overload reads
 * the view model's fields and builds a CreateShareLinkUiState with localized labels. It hands that
 * state and its callbacks to the second overload, which only draws. Tapping a row writes the
 * chosen index straight onto the view model through the two top-level helpers. The generate button
 * calls createShareLink, whose success callback copies the link, shows a toast and opens a text
 * share.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink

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
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.feature.share.impl.pages.launchTextShareAfterDismiss

/**
 * One tappable expiry choice. The whole row is the click target, and the label takes all the width
 * the trailing slot leaves. The row ends with a light divider.
 */
@Composable
private fun ExpireOptionRow(
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp
            )
            // The trailing slot is always 20dp: a check image when selected, an equal spacer
            // otherwise. This keeps the label width and row height the same whether or not the row
            // is selected.
            if (selected) {
                ImmutableImage(
                    R.mipmap.ic_blue_right2,
                    Modifier.size(20.dp)
                )
            } else {
                Spacer(modifier = Modifier.size(20.dp))
            }
        }
        LineLight()
    }
}

/**
 * One access choice at a fixed height of 63dp. It shows a bold title over a secondary description,
 * and its selected mark uses a different image from the expiry rows.
 */
@Composable
private fun AccessOptionRow(
    title: String,
    description: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(63.dp)
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = FebTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                LabelSecondText(description, Modifier.padding(top = 4.dp))
            }
            if (selected) {
                ImmutableImage(
                    R.mipmap.ic_blue_duihao,
                    Modifier.size(20.dp)
                )
            } else {
                Spacer(modifier = Modifier.size(20.dp))
            }
        }
        LineLight()
    }
}

/**
 * Connects the view model to the stateless overload. It reads expireOptionIndex,
 * collaborateReadOnlyIndex, loading and errorMessage each time it composes and wraps the create
 * action in the success handling.
 */
@Composable
internal fun CreateShareLinkScreen(
    viewModel: CreateShareLinkViewModel,
    onDismiss: () -> Unit,
    onCopyText: (String) -> Unit,
    showToast: (String) -> Unit,
    onShareLinkCreated: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val days = stringResource(R.string.day)
    // List position is the index stored in viewModel.expireOptionIndex. Index 0 shows "1 <day>", 1
    // shows "7 <day>" and 2 shows the permanent label, so reordering this list changes what each
    // stored index displays.
    val expireLabels = listOf("1 $days", "7 $days", stringResource(R.string.permanent))
    val expireOptionIndex = viewModel.expireOptionIndex
    // Rows are drawn and selected by list position, with each entry's second value giving the
    // title and description. Index 0 is the can-edit option and index 1 is view-only, and that
    // index is what ends up in collaborateReadOnlyIndex.
    val accessOptions = listOf(
        0 to (stringResource(R.string.can_edit) to stringResource(R.string.view_comment_and_edit)),
        1 to (stringResource(R.string.only_view) to stringResource(R.string.can_view_and_comment_but_not_edit))
    )
    val accessOptionIndex = viewModel.collaborateReadOnlyIndex
    val loading = viewModel.loading
    val errorMessage = viewModel.errorMessage
    // A fresh CreateShareLinkUiState is built on every composition, so the screen reflects
    // whatever the view model fields hold at that moment.
    CreateShareLinkScreen(
        uiState = CreateShareLinkUiState(
            expireLabels = expireLabels,
            expireOptionIndex = expireOptionIndex,
            accessOptions = accessOptions,
            accessOptionIndex = accessOptionIndex,
            loading = loading,
            errorMessage = errorMessage
        ),
        onCloseClick = onDismiss,
        onExpireOptionSelected = { onExpiryOptionSelected(viewModel, it) },
        onAccessOptionSelected = { onAccessOptionSelected(viewModel, it) },
        onCreateClick = {
            viewModel.createShareLink { link ->
                onCopyText(link)
                // context.getString is used because stringResource is a composable call and cannot
                // run inside this non-composable success callback.
                showToast(context.getString(R.string.link_is_ready_to_paste))
                val shareText = context.getString(R.string.share)
                // Passes the link, the share title and both onDismiss and onShareLinkCreated to
                // launchTextShareAfterDismiss, which decides when each one runs.
                context.launchTextShareAfterDismiss(
                    link,
                    shareText,
                    onDismiss,
                    onShareLinkCreated
                )
            }
        },
        modifier = modifier
    )
}

/**
 * Stateless layout that depends only on uiState and the callbacks, which lets the preview render
 * it without a view model.
 */
@Composable
internal fun CreateShareLinkScreen(
    uiState: CreateShareLinkUiState,
    onCloseClick: () -> Unit,
    onExpireOptionSelected: (Int) -> Unit,
    onAccessOptionSelected: (Int) -> Unit,
    onCreateClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole page sits inside LoadingDialogContainer. It receives the loading flag and an empty
    // lambda as its second argument.
    LoadingDialogContainer(uiState.loading, {}) {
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
                contentAlignment = Alignment.CenterStart
            ) {
                // In the stateful overload onCloseClick is onDismiss, so this closes the screen
                // without creating a link.
                IconButton(onClick = onCloseClick) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
            Text(
                text = stringResource(R.string.invite_links),
                modifier = Modifier.fillMaxWidth(),
                color = FebTheme.colors.primaryText,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.set_link_permissions),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = FebTheme.colors.secondaryText,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            LineLight(
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp)
            )
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                LabelLightText(stringResource(R.string.link_expiry_date), Modifier.padding(top = 12.dp))
                // A row is marked when its position equals expireOptionIndex. An index outside 0
                // to 2 marks no row at all.
                uiState.expireLabels.forEachIndexed { index, label ->
                    ExpireOptionRow(
                        label = label,
                        selected = uiState.expireOptionIndex == index,
                        onClick = { onExpireOptionSelected(index) }
                    )
                }
            }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                LabelLightText(stringResource(R.string.access), Modifier.padding(top = 12.dp))
                // Access rows follow the same position-to-index rule as the expiry rows, with the
                // title and description taken from the pair's second value.
                uiState.accessOptions.forEachIndexed { index, option ->
                    val (title, description) = option.second
                    AccessOptionRow(
                        title = title,
                        description = description,
                        selected = uiState.accessOptionIndex == index,
                        onClick = { onAccessOptionSelected(index) }
                    )
                }
            }
            // A fixed 90dp gap separates the option lists from the generate button.
            Spacer(modifier = Modifier.height(90.dp))
            // Modifier order matters here. Horizontal padding comes before the background, so the
            // rounded pill is inset 16dp. The clickable comes before the vertical padding, so the
            // full pill height is the tap target.
            val btnText = stringResource(R.string.generate_links)
            // The button ignores clicks while a link is being generated
            Text(
                text = btnText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(24.dp))
                    .then(if (uiState.loading) Modifier else Modifier.clickable(onClick = onCreateClick))
                    .padding(vertical = 12.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // Shown under the button only when errorMessage is non-null, with the message appended
            // to a fixed prefix.
            uiState.errorMessage?.let {
                Text(
                    text = "Generate failed:$it",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Renders the stateless overload with literal labels and the first option of each list selected,
 * with no loading and no error.
 */
@DevicePreviews
@Composable
private fun CreateShareLinkScreenPreview() {
    FebTheme {
        CreateShareLinkScreen(
            uiState = CreateShareLinkUiState(
                expireLabels = listOf("1 day", "7 day", "Permanent"),
                expireOptionIndex = 0,
                accessOptions = listOf(
                    0 to ("Can edit" to "View, comment and edit"),
                    1 to ("Only view" to "Can view and comment, but not edit")
                ),
                accessOptionIndex = 0,
                loading = false,
                errorMessage = null
            ),
            onCloseClick = {},
            onExpireOptionSelected = {},
            onAccessOptionSelected = {},
            onCreateClick = {}
        )
    }
}

/**
 * Stores the tapped expiry position on the view model as is, with no range check.
 */
internal fun onExpiryOptionSelected(viewModel: CreateShareLinkViewModel, index: Int) {
    viewModel.expireOptionIndex = index
}

/**
 * Stores the tapped access position in collaborateReadOnlyIndex. Given the list order above, 0 is
 * the can-edit option and 1 is view-only.
 */
internal fun onAccessOptionSelected(viewModel: CreateShareLinkViewModel, index: Int) {
    viewModel.collaborateReadOnlyIndex = index
}
