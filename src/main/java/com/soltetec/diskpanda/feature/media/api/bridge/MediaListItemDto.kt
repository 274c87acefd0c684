package com.soltetec.diskpanda.feature.media.api.bridge

/**
 * One poster of a media list; imdbId is the key of the item in the list and in a reorder.
 */
data class MediaListItemDto(
    val imdbId: String,
    val poster: String,
    val durationFormat: String,
    val rating: Float,
    val type: Int,
)
