/*
 * Cached festival entry with a display name, an image and a numeric id.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

internal data class TheaterFestivalCacheDto(
    val name: String,
    val img: String,
    val id: Long,
)
