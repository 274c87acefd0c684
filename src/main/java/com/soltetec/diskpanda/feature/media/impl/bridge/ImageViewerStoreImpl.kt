/*
 * Exposes the poster-and-backdrop lookup as a store that passes the call unchanged to the injected
 * host port, with no caching or transformation.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.core.model.MediaPoster
import com.soltetec.diskpanda.feature.media.api.bridge.ImageViewerHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.ImageViewerStore
import javax.inject.Inject

class ImageViewerStoreImpl @Inject constructor(
    private val hostPort: ImageViewerHostPort,
) : ImageViewerStore {
    override suspend fun getPostersAndBackdrops(imdbId: String): List<MediaPoster> {
        return hostPort.getPostersAndBackdrops(imdbId)
    }
}
