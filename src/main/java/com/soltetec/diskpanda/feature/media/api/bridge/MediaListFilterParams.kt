package com.soltetec.diskpanda.feature.media.api.bridge

/**
 * The filter a media list is loaded with; it is saved as JSON per list. A blank field means no
 * filter on it, and "add_time asc" is the default sort.
 */
data class MediaListFilterParams(
    val sort: String,
    val rating: String,
    val resolution: String,
    val year: String,
    val genre: String,
    val country: String,
)
