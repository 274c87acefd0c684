/*
 * Normalises a downloaded file's IMDb fields into a DownloadedPlayImdb. Blank ids become null, and
 * for movies the parent id is dropped and the season is set to 0.
 */
@file:JvmName("DownloadedPlayImdbKt")

package com.soltetec.diskpanda.feature.theater.impl.bridge

/**
 * Trims the string, so "  " becomes null and " ab " becomes "ab".
 */
private fun String?.blankToNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

fun downloadedPlayImdb(
    movie: Boolean,
    fileImdbId: String?,
    fileParentImdbId: String?,
    fileSeason: Int
): DownloadedPlayImdb {
    val imdb = fileImdbId.blankToNull()
    val parent = fileParentImdbId.blankToNull()
    return when {
        movie -> DownloadedPlayImdb(
            parentImdbId = null,
            imdbId = imdb,
            season = 0
        )

        else -> DownloadedPlayImdb(
            parentImdbId = parent,
            imdbId = imdb,
            season = fileSeason
        )
    }
}
