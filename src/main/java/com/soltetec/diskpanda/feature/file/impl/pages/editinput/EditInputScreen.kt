/*
 * Shows a centered dialog with a title taken from the caseId string resource, a single-line
 * focused text field, and confirm and cancel rows. The field starts with initialContent and a
 * caret placed from cursorPosition. Its text is held within maxLength both when the limit changes
 * and on each edit. The confirm row passes the current text to onConfirm, while cancel passes
 * nothing and calls onDismiss.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.editinput

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.CenterDialog
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.debouncedClickable

@Composable
internal fun EditInputScreen(
    caseId: Int,
    initialContent: String,
    cursorPosition: Int,
    maxLength: Int,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The state is keyed on initialContent and cursorPosition, so a change to either rebuilds the
    // field value and drops any text the user typed.
    var fieldValue by remember(initialContent, cursorPosition) {
        val selection = when {
            // For "document.pdf" (length 12), cursorPosition 8 puts the caret after "document"; 0,
            // a negative value or 13 falls to the next branch and puts it at 12; empty text gets
            // TextRange.Zero.
            cursorPosition in 1..initialContent.length -> TextRange(cursorPosition)
            initialContent.isNotEmpty() -> TextRange(initialContent.length)
            else -> TextRange.Zero
        }
        mutableStateOf(TextFieldValue(text = initialContent, selection = selection))
    }

    // Sync max length
    LaunchedEffect(maxLength) {
        // Runs on first composition and again whenever maxLength changes, cutting text that is
        // already too long; for example, 12 characters with a limit of 8 become "document".
        if (fieldValue.text.length > maxLength) {
            fieldValue = fieldValue.copy(
                text = fieldValue.text.take(maxLength),
            )
        }
    }

    // Taps outside the dialog and the cancel row both end in onDismiss. Only the confirm row reads
    // fieldValue.text, and it does so at click time, so it sends whatever is in the field then.
    CenterDialog(
        onDismissRequest = onDismiss,
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            // Title
            Text(
                text = stringResource(caseId),
                color = FebTheme.colors.secondaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp),
            )

            // Input field
            CustomTextField(
                value = fieldValue.text,
                onValueChange = {
                    if (it.length <= maxLength) {
                        // An edit longer than maxLength is ignored as a whole rather than cut. An
                        // accepted edit always moves the caret to the end, since only the text
                        // string is handed to the field.
                        fieldValue = fieldValue.copy(text = it, selection = TextRange(it.length))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(40.dp)
                ,
                keyboardOptions = KeyboardOptions.Default,
                singleLine = true,
                requestFocus = true,
            )

            // Divider
            LineLight(Modifier.fillMaxWidth())

            // Confirm button
            Text(
                text = stringResource(R.string.confirm),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .debouncedClickable { onConfirm(fieldValue.text) }
                    .padding(0.dp, 12.dp, 0.dp, 0.dp),
            )

            // Divider
            LineLight(Modifier.fillMaxWidth())

            // Cancel button
            Text(
                text = stringResource(R.string.cancel),
                color = FebTheme.colors.secondaryText,
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .debouncedClickable { onDismiss() }
                    .padding(0.dp, 12.dp, 0.dp, 0.dp),
            )
        }
    }
}

/**
 * With this preview's values, the caret starts at 8, just before ".pdf", and the 190 limit leaves
 * the 12-character name unchanged.
 */
@DevicePreviews
@Composable
private fun EditInputScreenPreview() {
    FebTheme {
        EditInputScreen(
            caseId = R.string.edit_input_new_name,
            initialContent = "document.pdf",
            cursorPosition = 8,
            maxLength = 190,
            onDismiss = {},
            onConfirm = {},
        )
    }
}
