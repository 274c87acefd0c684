/*
 * One media result; title, duration and rating default to empty or zero.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

data class SearchMediaItem(
    val imdbId: String,
    val poster: String,
    val type: Int,
    val title: String = "",
    val durationFormat: String = "",
    val rating: Float = 0f,
    val origin: Any? = null,
)
