/*
 * Host-side interface with one suspend call that returns the poster and backdrop images for an
 * IMDb id.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import com.soltetec.diskpanda.core.model.MediaPoster

/** Host → [ImageViewerStore]：与 [ImageViewerStore] 成员一致。 */
interface ImageViewerHostPort {
    suspend fun getPostersAndBackdrops(imdbId: String): List<MediaPoster>
}
