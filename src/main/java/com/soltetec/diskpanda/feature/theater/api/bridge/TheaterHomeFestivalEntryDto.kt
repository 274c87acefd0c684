/*
 * One festival entry in the home section, with a name, an image and a numeric id.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

data class TheaterHomeFestivalEntryDto(
    val name: String,
    val img: String,
    val id: Long,
)
