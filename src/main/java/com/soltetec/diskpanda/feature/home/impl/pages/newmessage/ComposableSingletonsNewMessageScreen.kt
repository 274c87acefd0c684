/*
 * Provides the text content for the ignore and mark-read buttons of the new-message screen.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.newmessage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.android.resources.R

/**
 * RowScope receiver restricts use to Row-scoped slots such as a button's content lambda; text is
 * 12sp in the theme's primary color.
 */
@Composable
internal fun RowScope.ignoreButtonContent() {
    Text(
        text = stringResource(R.string.new_message_ignore),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 12.sp,
    )
}

/**
 * Same size as the ignore label, but drawn in fixed white instead of a theme color.
 */
@Composable
internal fun RowScope.markReadButtonContent() {
    Text(
        text = stringResource(R.string.new_message_mark_read),
        color = Color.White,
        fontSize = 12.sp,
    )
}
