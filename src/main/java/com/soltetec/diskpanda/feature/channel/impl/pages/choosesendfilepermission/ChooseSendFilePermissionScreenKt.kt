/*
 * Renders a panel for choosing whether a file is sent with edit or view-only access. The stateful
 * overload collects the view model's UI state, wraps the content in a loading dialog and passes
 * the file item and callbacks to the stateless overload. That overload draws a close icon, the
 * file icon, the name, the formatted add time, one row per option in the state and a send button.
 * Tapping a row reports that row's option number back to the view model. The checkmark appears on
 * each row whose option equals the state's selected value.
 */
@file:JvmName("ChooseSendFilePermissionScreenKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFileItemDto

/**
 * Stateful entry point. The file item comes from a direct call on the view model rather than from
 * uiState, and that call runs again each time the dialog content recomposes.
 */
@Composable
fun ChooseSendFilePermissionScreen(
    model: ChooseSendFilePermissionViewModel = hiltViewModel(),
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val uiState by model.uiState.collectAsState()

    // The dismiss callback does nothing, so a dismiss request leaves the loading flag and the
    // dialog unchanged.
    LoadingDialogContainer(
        loading = uiState.loading,
        onDismissRequest = {}
    ) {
        ChooseSendFilePermissionScreen(
            uiState = uiState,
            fileItem = model.fileItem(),
            onCloseClick = onCloseClick,
            onReadOnlySelected = model::onReadOnlySelected,
            onSendClick = model::onSendClick,
            modifier = modifier
        )
    }

}

/**
 * Stateless overload. It keeps no state of its own and sends every change out through callbacks,
 * which lets the preview drive it with fixed values.
 */
@Composable
fun ChooseSendFilePermissionScreen(
    uiState: ChooseSendFilePermissionUiState,
    fileItem: ChooseSendFileItemDto,
    onCloseClick: () -> Unit,
    onReadOnlySelected: (Int) -> Unit,
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here. The 30dp size includes the 10dp padding applied after
        // clickable, so the tap target is 30dp while the icon is drawn at 30 - 2 × 10 = 10dp.
        ImmutableImage(
            painterResource(R.mipmap.ic_blue_close),
            Modifier
                .align(Alignment.End)
                .padding(top = 7.dp, end = 7.dp)
                .size(30.dp)
                .clickable(onClick = onCloseClick)
                .padding(10.dp)
        )
        ImmutableImage(
            fileItem.iconResId,
            Modifier.size(90.dp, 75.dp)
        )
        TitleText(
            text = uiState.fileName,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(fontWeight = FontWeight.Medium)
        )

        // addTime is multiplied by 1000 before formatting. For example, 60 becomes 60000.
        LabelText(
            text = formatTime4(uiState.addTime * 1000)
        )

        LineLight(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp)
        )

        Column(
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.background, RectangleShape)
                .padding(horizontal = 16.dp)
        ) {
            // Each option value does three jobs: it picks the row's labels, it is compared with
            // selectedReadOnly, and it is the value sent back on tap. An empty list draws no rows.
            // Duplicate values draw duplicate rows that are checked together.
            uiState.readOnlyOptions.forEach { option ->
                PermissionOptionRow(
                    index = option,
                    selected = uiState.selectedReadOnly == option,
                    onClick = { onReadOnlySelected(option) }
                )
            }
        }

        // The 24dp padding comes before the background, so it acts as a margin outside the rounded
        // button. The 12dp padding after clickable enlarges both the pill and its tap area.
        Text(
            text = stringResource(id = R.string.send),
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = 24.dp)
                .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(24.dp))
                .clickable(onClick = onSendClick)
                .padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }

}

@DevicePreviews
@Composable
private fun ChooseSendFilePermissionScreenPreview() {
    FebTheme {
        // Previews the panel with the default UI state and a mostly empty file item, with all
        // callbacks doing nothing.
        ChooseSendFilePermissionScreen(
            uiState = ChooseSendFilePermissionUiState(),
            fileItem = ChooseSendFileItemDto("", 0L, 0, "", null, null, null, R.mipmap.ic_blue_close),
            onCloseClick = {},
            onReadOnlySelected = {},
            onSendClick = {}
        )
    }
}

// Option 0 grants editing; any other option is view-only.
@Composable
private fun PermissionOptionRow(index: Int, selected: Boolean, onClick: () -> Unit) {
    // The whole row width is clickable, not just the text or the checkmark.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text take the remaining width and pushes the check slot to the end
        // of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            TitleText(text = stringResource(id = if (index == 0) R.string.can_edit else R.string.only_view))
            BodyText(
                text = stringResource(
                    id = if (index == 0) R.string.view_comment_and_edit else R.string.can_view_and_comment_but_not_edit
                )
            )
        }
        // The Spacer matches the 20dp checkmark, so text width and alignment stay the same whether
        // or not a row is selected.
        if (selected) ImmutableImage(
            painterResource(R.mipmap.ic_blue_duihao),
            Modifier.size(20.dp)
        ) else Spacer(modifier = Modifier.size(20.dp))
    }
}
