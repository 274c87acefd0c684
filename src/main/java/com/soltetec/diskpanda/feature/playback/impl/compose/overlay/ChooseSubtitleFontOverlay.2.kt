package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label for the system-font choice; the text is a literal, so it is not localized and ignores the
 * device language.
 */
@Composable
internal fun SystemFontLabel() {
    Text(
        text = "System Font"
    )
}

@Composable
internal fun LocalFontLabel() {
    Text(
        text = "Local Font"
    )
}
