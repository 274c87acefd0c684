/*
 * Holds the per-media JSON payload. The schema version defaults to 1, and both fields are
 * optional.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

internal data class HomeMediaPayloadDto(
    val schemaVersion: Int = 1,
    val parentTitle: String? = null,
    val movieProgress: HomeMovieProgressCacheDto? = null,
)
