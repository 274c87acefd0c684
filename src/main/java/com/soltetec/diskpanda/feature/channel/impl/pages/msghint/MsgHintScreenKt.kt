/*
 * Shows a centred modal hint dialog with an optional title, a message and one or two buttons.
 * MsgHintScreen takes a MsgHintUiState and hands its fields to the private MessageHintDialog,
 * which lays out the content inside CenterDialog, a Dialog wrapper that draws a rounded, shadowed
 * card. A blank title is left out, and blank button labels fall back to string resources. The
 * dialog has no visibility flag of its own: it stays on screen for as long as it is composed, so
 * the caller's callbacks decide when it goes away.
 */
@file:JvmName("MsgHintScreenKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.msghint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LineLight

/**
 * With the default onCancelClick, the negative button (when shown) runs nothing when tapped.
 */
@Composable
fun MsgHintScreen(
    uiState: MsgHintUiState,
    onDismissRequest: () -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The arguments are positional, so they must follow MessageHintDialog's parameter order
    // exactly. Swapping two String or two lambda parameters there would still compile but would
    // put the values in the wrong places.
    MessageHintDialog(
        uiState.message,
        uiState.title,
        onDismissRequest,
        onCancelClick,
        uiState.hideNegative,
        onConfirmClick,
        uiState.positiveText,
        uiState.negativeText
    )
}

/**
 * Default DialogProperties let the back key and taps outside the card call onDismissRequest. The
 * content is placed in a full-width Box that acts as the visible card.
 */
@Composable
internal fun CenterDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // The shadow and the background use the same 16.dp RoundedCornerShape so the shadow
        // outline matches the card corners. The shadow comes before the background so it is drawn
        // behind the filled card.
        Box(
            Modifier
                .fillMaxWidth()
                .shadow(8.dp, RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

/**
 * This composable function displays a message hint dialog with an optional title, a message,
 * an optional negative button and a positive button.
 *
 * @param message            The message to display in the dialog.
 * @param title              The title of the dialog, shown only when not blank.
 * @param onDismissRequest   A callback invoked when the dialog is dismissed.
 * @param onNegativeClick    A callback invoked when the negative button is clicked.
 * @param hideNegativeButton A boolean indicating whether to hide the negative button.
 * @param onPositiveClick    A callback invoked when the positive button is clicked.
 * @param positiveButtonText The text of the positive button, "confirm" when blank.
 * @param negativeButtonText The text of the negative button, "cancel" when blank.
 */
@Composable
private fun MessageHintDialog(
    message: String,
    title: String = "",
    onDismissRequest: () -> Unit,
    onNegativeClick: () -> Unit = {},
    hideNegativeButton: Boolean = false,
    onPositiveClick: () -> Unit,
    positiveButtonText: String = "",
    negativeButtonText: String = ""
) {
    CenterDialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // isBlank treats both empty and whitespace-only titles as missing. For example, a
            // title of "  " shows no title, and the message becomes the first line, 12.dp below
            // the card edge.
            if (!title.isBlank()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                        .align(Alignment.CenterHorizontally),
                    color = FebTheme.colors.secondaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            // fillMaxWidth together with TextAlign.Center centres each line of a wrapped message
            // across the card.
            Text(
                text = message,
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                    .fillMaxWidth(),
                color = FebTheme.colors.primaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // Separates the text block from the 48.dp button row below it.
            LineLight(modifier = Modifier.fillMaxWidth().padding(top = 16.dp))
            Row(Modifier.height(48.dp).fillMaxWidth()) {
                // When the negative button is hidden, the positive Box is the only weighted child
                // and takes the whole row. Otherwise the width left after the 0.5.dp divider is
                // split equally, so on a 300.dp card each button gets 149.75.dp.
                if (hideNegativeButton.not()) {
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable {
                                // Only the button's own callback runs: the caller's cancel and confirm
                                // each close the dialog themselves.
                                onNegativeClick()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = if (negativeButtonText.isBlank()) stringResource(R.string.cancel) else negativeButtonText,
                            color = FebTheme.colors.secondaryText,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    // This vertical divider is drawn only when two buttons share the row.
                    LineLight(modifier = Modifier.width(0.5.dp).fillMaxHeight())
                }
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable {
                            // This runs the caller's onConfirmClick passed through MsgHintScreen.
                            onPositiveClick()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = if (positiveButtonText.isBlank()) stringResource(R.string.confirm) else positiveButtonText,
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Previews the two-button layout with the default labels, which come from the string resources.
 */
@DevicePreviews
@Composable
private fun MsgHintScreenPreview() {
    FebTheme {
        MsgHintScreen(
            uiState = MsgHintUiState(title = "Title", message = "Message"),
            onDismissRequest = {},
            onConfirmClick = {}
        )
    }
}


/**
 * Previews hideNegative = true, where a single confirm button spans the full row and no vertical
 * divider is drawn.
 */
@DevicePreviews
@Composable
private fun MsgHintScreenSingleButtonPreview() {
    FebTheme {
        MsgHintScreen(
            uiState = MsgHintUiState(title = "Title", message = "Message", hideNegative = true),
            onDismissRequest = {},
            onConfirmClick = {}
        )
    }
}
