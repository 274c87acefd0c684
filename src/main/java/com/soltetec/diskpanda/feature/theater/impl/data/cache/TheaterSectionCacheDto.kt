/*
 * Describes one cached theater section; schemaVersion defaults to the current cache schema
 * constant, and both item lists default to empty when not given.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

internal data class TheaterSectionCacheDto(
    val schemaVersion: Int = THEATER_CACHE_SCHEMA_VERSION,
    val type: String,
    val serviceType: String,
    val title: String,
    val genreItems: List<TheaterGenreCacheDto> = emptyList(),
    val festivalItems: List<TheaterFestivalCacheDto> = emptyList(),
)
