package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Draws only the close glyph with no click handling, so the caller must wrap it in a clickable or
 * button.
 */
@Composable
fun composeCloseButton() {
    Icon(Icons.Filled.Close, contentDescription = "close", tint = MaterialTheme.colorScheme.onSurfaceVariant)
}
