@file:JvmName("ComposableSingletonsUploadingTabScreenKt")
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading

import androidx.compose.runtime.Composable

// Preview content: one uploading item and one paused item
internal val mixedPreview: @Composable () -> Unit = {
    UploadingTabScreen(
        UploadingTabUiState(
            false,
            0,
            false,
            true,
            2,
            false,
            listOf(
                UploadingItemState(
                    "file:///sample.mp4",
                    "parent",
                    "sample.mp4",
                    "",
                    UploadStatus.Uploading(1048576L, 10485760L, 0.1f, "1.2 MB/s")
                ),
                UploadingItemState(
                    "file:///photo.jpg",
                    "parent",
                    "photo.jpg",
                    "",
                    UploadStatus.Pause(524288L, 2097152L, 0.25f)
                )
            )
        ),
        {}
    )
}

// Preview content: a single waiting item
internal val waitingPreview: @Composable () -> Unit = {
    UploadingTabScreen(
        UploadingTabUiState(
            true,
            1,
            false,
            false,
            0,
            false,
            listOf(
                UploadingItemState(
                    "file:///sample.mp4",
                    "parent",
                    "sample.mp4",
                    "",
                    UploadStatus.Waiting(0L, 10485760L, 0.0f),
                    true
                )
            )
        ),
        {}
    )
}
