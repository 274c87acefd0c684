/*
 * Draws a 40dp search row with a search icon, an optional tag chip, a text field and a clear icon.
 * The caller holds all state: `keyword` and `tag` come in as parameters and change only through
 * the callbacks. With a blank tag, the field shows `keyword` and forwards edits; Enter or the IME
 * search action then reports a search. With a non-blank tag, the field stays empty and ignores
 * typing. In that mode a delete key, like the clear icon, resets the query and then calls
 * `onClearTextClick`.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CustomTextField
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * Search field for files with an optional tag chip in front of the input.
 */
@Composable
fun SearchFileTextField(
    keyword: String,
    onSearchQueryChanged: (String) -> Unit,
    onSearchTriggered: (String) -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onClearTextClick: () -> Unit = {},
    enabled: Boolean = true,
    readOnly: Boolean = false,
    tag: String = ""
) {
    // The controller can be null, so hiding the keyboard uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Shared by the Enter key and the IME search action. It reports the `keyword` passed in by the
    // caller, not text held inside the field.
    val onSearchExplicitlyTriggered: () -> Unit = {
        keyboardController?.hide()
        onSearchTriggered(keyword)
    }

    // The clickable Box makes the whole row react to `onClick`, and the fixed 40dp height keeps
    // the row the same size whether or not the chip is shown.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .height(40.dp),
        contentAlignment = Alignment.Center
    ) {

        // The Row draws the container background and lays out the children left to right, centred
        // vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = FebTheme.colors.container)
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 14dp search icon always sits first, before the chip or the field.
            ImmutableImage(
                R.mipmap.ic_file_search,
                Modifier.size(14.dp)
            )
            // Tag chip shown before the input while a tag is set.
            if (tag.isNotBlank()) {
                Spacer(Modifier.width(4.dp))
                Text(
                    modifier = Modifier
                        .background(
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                            RoundedCornerShape(16.dp)
                        )
                        .wrapContentHeight(Alignment.CenterVertically)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(horizontal = 8.dp),
                    text = tag,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }

            // In tag mode the value is forced to "" and the change handler drops input, so typed
            // text never reaches the caller while the chip is visible.
            CustomTextField(
                if (tag.isBlank()) keyword else "",
                { query ->
                    if (tag.isBlank()) {
                        // Edits are forwarded only when no tag is set.
                        onSearchQueryChanged(query)
                    }
                },
                Modifier.weight(1f).onKeyEvent { keyEvent: KeyEvent ->
                    when {
                        // Enter is consumed on both key-down and key-up, but only key-down
                        // triggers the search. One press therefore gives exactly one search.
                        tag.isBlank() && keyEvent.key == Key.Enter -> {
                            if (keyEvent.type == KeyEventType.KeyDown) {
                                onSearchExplicitlyTriggered()
                            }
                            true
                        }

                        // Deleting while a tag is shown clears the tag.
                        tag.isNotBlank() && (keyEvent.key == Key.Delete || keyEvent.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DEL) -> {
                            // The query is cleared before `onClearTextClick` runs, in the same
                            // order as the clear icon.
                            onSearchQueryChanged("")
                            onClearTextClick()
                            true
                        }

                        else -> {
                            // Other keys are not consumed, so normal text editing still handles
                            // them.
                            false
                        }
                    }
                },
                Alignment.CenterStart,
                placeholder = if (tag.isBlank()) stringResource(com.android.resources.R.string.search_files) else "",
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        onSearchExplicitlyTriggered()
                        // The search action also takes the focus off the field.
                        focusManager.clearFocus()
                    }
                ),
                // A read-only field takes no input; taps go to the row's onClick.
                enabled = enabled && !readOnly
            )

            // The gap separates the field from the clear icon, or from the row's edge when the
            // icon is hidden.
            Spacer(Modifier.width(5.dp))

            // The clear icon appears when either value is non-blank. For example, keyword "" with
            // tag "docs" still shows it, so the tag can be removed.
            if (keyword.isBlank() && tag.isBlank()) {
                // Nothing to clear
            } else {
                ImmutableImage(
                    R.mipmap.ic_search_clear,
                    Modifier
                        .clickable {
                            // The icon resets the query and then calls `onClearTextClick`, which
                            // matches the delete-key path in tag mode.
                            onSearchQueryChanged("")
                            onClearTextClick()
                        }
                        .size(16.dp)
                )

                // The trailing space is added only together with the icon.
                Spacer(Modifier.width(5.dp))
            }
        }
    }
}
