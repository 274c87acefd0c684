/*
 * Video metadata detail store that forwards bootstrap loading to the injected host port. It passes
 * all three arguments unchanged.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.VideoMetadataDetailBootstrap
import com.soltetec.diskpanda.feature.media.api.bridge.VideoMetadataDetailHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.VideoMetadataDetailStore
import javax.inject.Inject

class VideoMetadataDetailStoreImpl @Inject constructor(
    private val hostPort: VideoMetadataDetailHostPort,
) : VideoMetadataDetailStore {
    /**
     * The result and any exception come straight from the host port.
     */
    override suspend fun loadBootstrap(
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
    ): VideoMetadataDetailBootstrap = hostPort.loadBootstrap(fileModelJson, shareFid, fromUid)
}
