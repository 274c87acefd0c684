package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic

import androidx.compose.runtime.Composable

/**
 * Holds one fixed composable that renders the comic preview for a placeholder archive, with no
 * download running and a no-op action.
 */
internal object ComicNativePreviewSingletons {
    // Preview content: a sample archive that has not been downloaded yet
    val previewContent: @Composable () -> Unit = {
        ComicNativePreviewContent(
            "sample.cbz",
            DownloadState.NotDownloading,
            {},
        )
    }
}
