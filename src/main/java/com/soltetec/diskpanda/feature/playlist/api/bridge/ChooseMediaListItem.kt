/*
 * Immutable row model for a list of media to choose from; `selected` defaults to false.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

data class ChooseMediaListItem(
    val imdbId: String?,
    val poster: String?,
    val durationFormat: String?,
    val rating: Float,
    val type: Int,
    val selected: Boolean = false
)
