/*
 * Carries two nullable IMDb ids alongside a non-null season number.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

data class FilePreviewDtoPlayImdb(
    val parentImdbId: String?,
    val imdbId: String?,
    val season: Int,
)
