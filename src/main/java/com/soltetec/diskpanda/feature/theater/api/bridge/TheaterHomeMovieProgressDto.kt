/*
 * Progress record: an Int over, three nullable ids, season and episode.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

data class TheaterHomeMovieProgressDto(
    val over: Int,
    val lastPlayFid: String?,
    val shareFid: String?,
    val fromUid: String?,
    val season: Int,
    val episode: Int,
)
