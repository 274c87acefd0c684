/*
 * Pairs one FilePreviewModel with a FilePreviewModel list and an allImages flag, @Immutable for
 * Compose.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.FilePreviewModel

@Immutable
data class HomeRecentImages(
    val files: List<FilePreviewModel>,
    val file: FilePreviewModel,
    val allImages: Boolean
)
