/*
 * Immutable snapshot of one cast queue entry, holding only display data plus playing state.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.cast

data class CastQueueItemUiModel(
    val itemId: Int,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val useTvThumbnail: Boolean,
    val isPlaying: Boolean,
)
