/*
 * Pairs a genre name with an image string; unlike MediaFestival, it is not Parcelable.
 */
package com.soltetec.diskpanda.compose.model

data class MovieGenre(
    val name: String,
    val img: String
)
