/*
 * Flat record of one recently played title or episode.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * Every field is non-null, so lazyListKey treats a blank string as a missing value, and season and
 * episode are plain numbers.
 */
data class TheaterRecentMediaItem(
    val imdbId: String,
    val poster: String,
    val title: String,
    val parentTitle: String,
    val type: Int,
    val releaseDate: String,
    val season: Int,
    val episode: Int,
    val rating: Float,
    val progressDesc: String,
    val over: Int,
    val shareFid: String,
    val lastPlayFid: String,
    val fromUid: String,
    val parentImdbId: String,
)
