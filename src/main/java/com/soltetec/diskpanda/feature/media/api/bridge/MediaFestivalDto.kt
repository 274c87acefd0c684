/*
 * Holds a festival's name, image and numeric id, as paged by the festival list pagers.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

data class MediaFestivalDto(
    val name: String,
    val img: String,
    val id: Long,
)
