/*
 * Shows a themed single- or multi-line text input that the parent controls through a plain String
 * and a change callback. Inside, a colored TextFieldValue mirrors the external value and keeps the
 * cursor, selection and IME composition across edits. It is overwritten whenever the parent's
 * string differs from it. A decoration row places the optional icons around a padded box that
 * holds the placeholder and the editable text, and a focus request can be made on entry.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme

/**
 * A null textColor or placeholderColor falls back to the theme's primary or secondary text color,
 * and maxLines is 1 only when singleLine is true.
 */
@Composable
fun CustomTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    textAlign: TextAlign = TextAlign.Start,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: String = "",
    placeholderColor: Color? = null,
    fontSize: TextUnit = 16.sp,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    textStyle: TextStyle = TextStyle(),
    textColor: Color? = null,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    enabled: Boolean = true,
    requestFocus: Boolean = false
){
    // Wraps the whole text in a single span of the given color.
    fun textFieldValue(
        color: Color,
        text: String,
        selection: TextRange = TextRange(text.length)
    ): TextFieldValue =
        TextFieldValue(
            annotatedString = buildAnnotatedString {
                // One span covers the whole text, so every character gets the same color. The
                // default selection is a collapsed cursor at the end, for example TextRange(3) for
                // "abc".
                withStyle(SpanStyle(color = color)) {
                    append(text)
                }
            },
            selection = selection
        )

    val textColor = textColor ?: FebTheme.colors.primaryText
    val placeholderColor = placeholderColor ?: FebTheme.colors.secondaryText

    // The color, fontSize and textAlign passed in always replace any set on textStyle.
    val mergedTextStyle = textStyle.copy(color = textColor, fontSize = fontSize, textAlign = textAlign)

    // Keyed on textColor, so a color change rebuilds the state from the current value with the
    // cursor at the end, dropping the old selection.
    var fieldValue by remember(textColor) {
        mutableStateOf(textFieldValue(textColor, value))
    }
    // Resynchronise the local state when the external value changes.
    val shouldUpdate by remember(value) {
        // For example, if the parent passes "ab" while the field holds "abc", this is true and the
        // field is reset to "ab" with the cursor at 2.
        derivedStateOf { fieldValue.text != value }
    }
    // This writes state during composition. After the write the texts match, so shouldUpdate turns
    // false and the write does not repeat.
    if (shouldUpdate) {
        fieldValue = textFieldValue(textColor, value, TextRange(value.length))
    }
    val focusRequestor = remember { FocusRequester() }

    // CenterStart gets only horizontal padding, so the text sits centered vertically. Every other
    // alignment is padded by 12dp on all sides.
    val boxModifier = remember {
        if (alignment == Alignment.CenterStart) {
            Modifier.padding(horizontal = 12.dp).fillMaxSize()
        } else {
            Modifier.padding(12.dp).fillMaxSize()
        }
    }

    // Each edit is rebuilt with the text color while keeping its selection and composition, so IME
    // composing text is not broken. The new text is then forwarded to the parent.
    BasicTextField(
        value = fieldValue,
        onValueChange = { newValue ->
            fieldValue = textFieldValue(textColor, newValue.text, newValue.selection)
                .copy(composition = newValue.composition)
            onValueChange(newValue.text)
        },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequestor),
        enabled = enabled,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        cursorBrush = SolidColor(colorResource(R.color.mainBlue)),
        decorationBox = { innerTextField ->
            Row (
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                leadingIcon?.let {
                    it()
                }
                Box(
                    modifier = boxModifier.weight(1f),
                    contentAlignment = alignment
                ) {
                    // The placeholder depends on the parent's value, not the local text. It is
                    // drawn first, so the inner field draws over it.
                    if (value.isEmpty()){
                        Text(
                            text = placeholder,
                            style = TextStyle(color = placeholderColor, fontSize = fontSize)
                        )
                    }
                    innerTextField()
                }
                trailingIcon?.let {
                    it()
                }
            }
        }
    )
    // The effect runs once each time requestFocus becomes true, because setting it to false
    // removes the effect from composition.
    if(requestFocus){
        LaunchedEffect(Unit) {
            focusRequestor.requestFocus()
        }
    }
}

/**
 * Wraps the field in FebTheme so its theme color fallbacks resolve in the preview.
 */
@Preview
@Composable
private fun CustomTextFieldPreview(){
    FebTheme {
        CustomTextField(
            value = "",
            onValueChange = {}
        )
    }
}
