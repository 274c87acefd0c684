/*
 * Cached watch progress; numeric fields default to zero, and a zero runtime makes
 * applyMovieProgressDesc skip the progress text.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

internal data class TheaterMovieProgressCacheDto(
    val seconds: Int = 0,
    val season: Int = 0,
    val episode: Int = 0,
    val runtime: Int = 0,
    val over: Int = 0,
    val lastPlayFid: String? = null,
    val shareFid: String? = null,
    val fromUid: String? = null,
)
