/*
 * Renders WebNativePreviewContent with null, zero and an empty callback as arguments.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web

import androidx.compose.runtime.Composable

@Composable
fun runWebNativePreviewContent() {
    WebNativePreviewContent(
        null,
        0f,
        { },
    )
}
