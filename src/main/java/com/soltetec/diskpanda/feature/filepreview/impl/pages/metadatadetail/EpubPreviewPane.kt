/*
 * Wraps a caller-supplied composable EPUB renderer in a Box, so the caller's modifier sizes and
 * places the renderer.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EpubPreviewPane(
    // Platform-provided EPUB renderer shown inside the pane.
    nativeContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        nativeContent()
    }
}
