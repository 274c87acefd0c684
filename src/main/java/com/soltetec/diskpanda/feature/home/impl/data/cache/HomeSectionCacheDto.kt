/*
 * Cached form of one home section: a schema version that defaults to the current constant, plus
 * its directory, content kind and discovery sources.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

const val HOME_CACHE_SCHEMA_VERSION = 1

const val HOME_SURFACE_KEY = "HOME"

internal data class HomeSectionCacheDto(
    val schemaVersion: Int = HOME_CACHE_SCHEMA_VERSION,
    val directory: HomeDirectoryCacheDto,
    val contentKind: String,
    val discoverySource: List<HomeDiscoverySourceDto> = emptyList()
)
