package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyMainText

@Composable
internal fun createMusicListPlaceholderContent() = Unit

/**
 * RowScope receiver means this can only be called inside a Row, such as a button's content.
 */
@Composable
internal fun RowScope.textButtonContent() {
    // The underline style makes this label look like a link instead of filled button text.
    BodyMainText(
        stringResource(R.string.custom),
        style = TextStyle(textDecoration = TextDecoration.Underline)
    )
}
