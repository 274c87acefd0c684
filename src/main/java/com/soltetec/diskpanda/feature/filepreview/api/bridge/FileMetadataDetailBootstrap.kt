/*
 * Initial title, preview type and model JSON for a metadata detail screen.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType

data class FileMetadataDetailBootstrap(
    val title: String,
    val previewType: FilePreviewType,
    val fileModelJson: String,
)
