/*
 * Image viewer state: either still loading, or a poster list with the index to show first.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer

import com.soltetec.diskpanda.core.model.MediaPoster

sealed class ImageViewerScreenState {
    data class Success(val list: List<MediaPoster>, val initIndex: Int) : ImageViewerScreenState()
    data object Loading : ImageViewerScreenState()
}
