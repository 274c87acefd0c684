/*
 * Draws a 40dp rounded search bar that shows a search icon, an optional tag chip, a single-line
 * text field and a clear button. The keyword is owned by the caller: typing reports through
 * onSearchQueryChanged, and the new text appears only after the caller passes it back as keyword.
 * A non-blank tag switches modes: the field shows empty text and ignores typing, and Backspace or
 * the clear icon removes the tag. With no tag, a hardware Enter or the keyboard's Search action
 * hides the keyboard and reports the current keyword.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme

@Composable
fun SearchFileTextField(
    keyword: String,
    onSearchQueryChanged: (String) -> Unit, //有输入的时候，调用此函数
    onSearchTriggered: (String) -> Unit, //搜索时触发
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    clearTextClick: () -> Unit = {},
    enabled: Boolean = true,
    focused: Boolean = false,
    tag: String = ""
) {
    // There may be no software keyboard controller, so it is nullable and hiding the keyboard uses
    // a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    //有标签时不显示提示文字
    val hintText = if (tag.isNotBlank()) "" else stringResource(R.string.search_files)
    // Shared by the hardware Enter handler and the IME Search action so both hide the keyboard
    // before reporting the same keyword. It captures the keyword from this composition.
    val onSearchExplicitlyTriggered = {
        keyboardController?.hide()
        onSearchTriggered(keyword)
    }

    // The whole bar is clickable, with a default onClick that does nothing, so callers can use it
    // as a tap target that opens a search screen.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .height(40.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = FebTheme.colors.container,
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(R.mipmap.ic_file_search, Modifier.size(14.dp))
            // The chip appears only for a non-blank tag, so a tag made only of spaces counts as no
            // tag.
            if (tag.isNotBlank()) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = tag,
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(16.dp)
                        )
                        .wrapContentHeight(Alignment.CenterVertically)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }

            // While a tag is set, the field is given "" and its changes are dropped, so the tag
            // acts as the only query shown.
            CustomTextField(
                if (tag.isBlank()) keyword else "",
                { if (tag.isBlank()) onSearchQueryChanged(it) },
                Modifier
                    .weight(1f)
                    .onKeyEvent { keyEvent ->
                        //有标签时退格键清除，否则回车键触发搜索
                        if (tag.isNotBlank()) {
                            // The key is matched either through the Compose key or through the
                            // native key code. The event type is not checked, so every event for
                            // the key that reaches here runs the clear and is consumed.
                            if (keyEvent.key == Key.Backspace || keyEvent.nativeKeyEvent.keyCode == 67) {
                                onSearchQueryChanged("")
                                clearTextClick()
                                true
                            } else {
                                false
                            }
                        } else {
                            // Enter is consumed on both key down and key up, but the search runs
                            // only on KeyDown, so one press starts one search.
                            if (keyEvent.key == Key.Enter) {
                                if (keyEvent.type == KeyEventType.KeyDown) onSearchExplicitlyTriggered()
                                true
                            } else {
                                false
                            }
                        }
                    },
                Alignment.CenterStart,
                placeholder = hintText,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = { onSearchExplicitlyTriggered() }
                ),
                singleLine = true,
                enabled = enabled,
                requestFocus = focused
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The clear icon appears when there is text or a tag. For example, keyword "  " with
            // no tag is blank, so no icon is shown.
            if (keyword.isNotBlank() || tag.isNotBlank()) {
                ImmutableImage(
                    R.mipmap.ic_search_clear,
                    Modifier
                        .clickable {
                            // The same pair of calls as the Backspace path: the query is emptied
                            // first, then the caller's clear handler runs.
                            onSearchQueryChanged("")
                            clearTextClick()
                        }
                        .size(16.dp)
                )
                Spacer(modifier = Modifier.width(5.dp))
            }
        }
    }
}
