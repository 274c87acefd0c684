/*
 * Media payload parsed by Gson; every field has a default, so JSON with missing keys still parses.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

internal data class TheaterMediaPayloadDto(
    val schemaVersion: Int = 1,
    val parentTitle: String? = null,
    val movieProgress: TheaterMovieProgressCacheDto? = null,
)
