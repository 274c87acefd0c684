package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import ff.FolderContentLambda

/**
 * Draws only the close glyph with no click handling, so the caller must wrap it in a clickable or
 * button.
 */
@Composable
fun composeCloseButton() {
    Icon(FolderContentLambda.closeIcon(), contentDescription = "close", tint = MaterialTheme.colorScheme.onSurfaceVariant)
}
