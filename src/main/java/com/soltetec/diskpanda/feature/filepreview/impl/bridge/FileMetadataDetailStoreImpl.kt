/*
 * Serves the metadata detail store by unpacking a navigation key into the individual arguments of
 * the host port's bootstrap call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailBootstrap
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailStore
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileMetadataDetailNavKey
import javax.inject.Inject

internal class FileMetadataDetailStoreImpl @Inject constructor(
    private val hostPort: FileMetadataDetailHostPort,
) : FileMetadataDetailStore {
    /**
     * Each nav key field maps one to one onto a host port argument, so a new key field only
     * reaches the host once it is added here.
     */
    override suspend fun loadBootstrap(navKey: FileMetadataDetailNavKey): FileMetadataDetailBootstrap = hostPort.loadBootstrap(
        fid = navKey.fid,
        shareFid = navKey.shareFid,
        fromUid = navKey.fromUid,
        previewType = navKey.previewType,
        localPath = navKey.localPath,
        isLocal = navKey.isLocal,
        fileModelJson = navKey.fileModelJson,
    )
}
