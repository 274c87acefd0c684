/*
 * Models the metadata detail screen as loading, an error carrying a message, or content carrying
 * the file's title, preview type, model JSON and share and location details.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType

internal sealed interface FileMetadataDetailPhase {
    /**
     * As a data object, Loading has one instance and compares equal everywhere.
     */
    data object Loading : FileMetadataDetailPhase

    data class Error(val message: String) : FileMetadataDetailPhase

    data class Content(
        val title: String,
        val previewType: FilePreviewType,
        val fileModelJson: String,
        val shareFid: String,
        val fromUid: String,
        val localPath: String,
        val isLocal: Boolean,
        val parentReadOnly: Int,
        val isShare: Int,
    ) : FileMetadataDetailPhase
}
