/*
 * Suspending loader that builds a FileMetadataDetailBootstrap from raw ids, an Int preview type
 * and optional local data.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

interface FileMetadataDetailHostPort {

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
