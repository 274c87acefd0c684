/*
 * Forwards bootstrap loading for the metadata detail screen to the platform port, passing every
 * argument by name without changing it.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailBootstrap
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailPlatformPort
import javax.inject.Inject

internal class FileMetadataDetailHostPortImpl @Inject constructor(
    private val fileMetadataDetailPlatformPort: FileMetadataDetailPlatformPort,
) : FileMetadataDetailHostPort {
    /**
     * shareFid and fromUid are non-null at this layer, while localPath and fileModelJson may be
     * null; the platform port decides how a missing model is handled.
     */
    override suspend fun loadBootstrap(
        fid: String,
        shareFid: String,
        fromUid: String,
        previewType: Int,
        localPath: String?,
        isLocal: Boolean,
        fileModelJson: String?,
    ): FileMetadataDetailBootstrap = fileMetadataDetailPlatformPort.loadBootstrap(
        fid = fid,
        shareFid = shareFid,
        fromUid = fromUid,
        previewType = previewType,
        localPath = localPath,
        isLocal = isLocal,
        fileModelJson = fileModelJson,
    )
}
