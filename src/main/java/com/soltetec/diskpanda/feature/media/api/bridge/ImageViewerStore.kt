/*
 * Declares one suspend call that returns poster and backdrop images for an IMDb id.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import com.soltetec.diskpanda.core.model.MediaPoster

interface ImageViewerStore {
    suspend fun getPostersAndBackdrops(imdbId: String): List<MediaPoster>
}
