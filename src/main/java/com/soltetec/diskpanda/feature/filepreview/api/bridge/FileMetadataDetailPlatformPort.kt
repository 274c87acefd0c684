/*
 * Declares the same loadBootstrap signature as FileMetadataDetailHostPort, with nullable localPath
 * and fileModelJson.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

interface FileMetadataDetailPlatformPort {

    suspend fun loadBootstrap(
        fid: String,
        shareFid: String,
        fromUid: String,
        previewType: Int,
        localPath: String?,
        isLocal: Boolean,
        fileModelJson: String?,
    ): FileMetadataDetailBootstrap
}
