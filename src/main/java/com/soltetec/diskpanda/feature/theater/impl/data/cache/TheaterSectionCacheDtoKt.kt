/*
 * Holds the theater cache's schema version, which section records take by default, and its surface
 * key string.
 */
@file:JvmName("TheaterSectionCacheDtoKt")

package com.soltetec.diskpanda.feature.theater.impl.data.cache

internal const val THEATER_CACHE_SCHEMA_VERSION: Int = 1

internal const val THEATER_SURFACE_KEY: String = "THEATER"
