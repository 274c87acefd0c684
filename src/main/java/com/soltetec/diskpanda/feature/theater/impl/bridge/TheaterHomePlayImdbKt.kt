/*
 * Turns raw play ids into a TheaterHomePlayImdb. Type 1 drops the parent and season, while any
 * other type keeps the season and falls back to the item's own id when the parent is missing.
 */
@file:JvmName("TheaterHomePlayImdbKt")

package com.soltetec.diskpanda.feature.theater.impl.bridge

fun theaterHomePlayImdb(
    type: Int,
    imdbId: String?,
    parentImdbId: String?,
    season: Int,
): TheaterHomePlayImdb {
    // Trimming before ifEmpty means an id made only of spaces is treated as missing, just like
    // null or an empty string.
    val onlyImdbId = imdbId?.trim()?.ifEmpty { null }
    val onlyParentImdbId = parentImdbId?.trim()?.ifEmpty { null }
    // Type 1 plays the item on its own, without a parent or season.
    return when (type) {
        1 -> TheaterHomePlayImdb(
            parentImdbId = null,
            imdbId = onlyImdbId,
            season = 0,
        )

        else -> TheaterHomePlayImdb(
            parentImdbId = onlyParentImdbId ?: onlyImdbId,
            imdbId = onlyImdbId,
            season = season,
        )
    }
}
