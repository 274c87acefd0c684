package com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Hosts the caller-provided native season content inside a plain [Box].
 */
@Composable
fun TvSeasonBrowserPane(
    nativeContent: @Composable () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) {
    // The pane adds no layout of its own, so sizing comes entirely from the modifier the caller
    // passes.
    Box(modifier = modifier) {
        nativeContent()
    }
}
