/*
 * Image viewer state: Loading, or Success carrying the poster list and an initial index into it.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.MediaPoster

sealed class ImageViewerScreenState {
    data object Loading : ImageViewerScreenState()

    data class Success(
        val list: List<MediaPoster>,
        val initIndex: Int,
    ) : ImageViewerScreenState()
}
