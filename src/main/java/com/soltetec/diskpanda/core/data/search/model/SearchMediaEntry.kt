/*
 * Holds one media search hit: poster, Int type, title, preformatted duration string, rating and an
 * optional origin.
 */
package com.soltetec.diskpanda.core.data.search.model

data class SearchMediaEntry(
    val imdbId: String,
    val poster: String,
    val type: Int,
    val title: String,
    val durationFormat: String,
    val rating: Float,
    val origin: Any? = null
)
