/*
 * Holds a cached copy of MovieProgress with camelCase names, defaulting to zero or null.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

internal data class HomeMovieProgressCacheDto(
    val seconds: Int = 0,
    val season: Int = 0,
    val episode: Int = 0,
    val runtime: Int = 0,
    val over: Int = 0,
    val lastPlayFid: String? = null,
    val shareFid: String? = null,
    val fromUid: String? = null,
)
