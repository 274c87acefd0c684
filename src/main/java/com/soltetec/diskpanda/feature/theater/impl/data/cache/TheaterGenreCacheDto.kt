/*
 * Cached genre entry, holding only a display name and an image.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

internal data class TheaterGenreCacheDto(
    val name: String,
    val img: String,
)
