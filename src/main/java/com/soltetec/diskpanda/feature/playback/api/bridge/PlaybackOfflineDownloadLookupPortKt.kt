/*
 * Merges a download record and its media entry into one identity for offline playback. Media type
 * 1 keeps only the download id, with no parent and zeros for season and episode. Any other type,
 * null included, prefers the download's parent id over the media's and passes season and episode
 * through.
 */
@file:JvmName("PlaybackOfflineDownloadLookupPortKt")
package com.soltetec.diskpanda.feature.playback.api.bridge

fun resolveOfflinePlaySeriesIdentity(
    mediaType: Int?,
    downloadImdbId: String?,
    downloadParentImdbId: String?,
    mediaParentImdbId: String?,
    mediaSeason: Int = 0,
    mediaEpisode: Int = 0
): PlaybackOfflineDownloadInfo {
    // Blank or space-only ids become null, so " " never beats a real media parent id below.
    val normalizedDownloadImdbId = downloadImdbId?.trim()?.takeIf { it.isNotEmpty() }
    val normalizedDownloadParentImdbId = downloadParentImdbId?.trim()?.takeIf { it.isNotEmpty() }
    val normalizedMediaParentImdbId = mediaParentImdbId?.trim()?.takeIf { it.isNotEmpty() }
    if (mediaType == 1) {
        return PlaybackOfflineDownloadInfo(
            imdbId = normalizedDownloadImdbId,
            parentImdbId = null,
            season = 0,
            episode = 0,
        )
    }
    return PlaybackOfflineDownloadInfo(
        imdbId = normalizedDownloadImdbId,
        parentImdbId = normalizedDownloadParentImdbId ?: normalizedMediaParentImdbId,
        season = mediaSeason,
        episode = mediaEpisode,
    )
}
