/*
 * Collapses launch-time and file metadata into series id, episode id and season, preferring launch
 * values over file values at each step.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

internal object PlaybackTvIdentityResolver {
    fun resolve(input: PlaybackTvIdentityInput): PlaybackTvIdentity {
        val launchParent = blankToNull(input.launchParentImdbId)
        val fileParent = blankToNull(input.fileParentImdbId)
        val launchImdb = blankToNull(input.launchImdbId)
        val fileImdb = blankToNull(input.fileImdbId)
        // A TV hint lets a bare IMDb id serve as series id when neither parent id exists.
        val looksLikeTv = input.isTvType ||
            input.fileSeason > 0 ||
            input.fileEpisode > 0 ||
            input.launchSeason > 0

        val seriesImdbId =
            launchParent
                ?: fileParent
                ?: if (!looksLikeTv) {
                    null
                } else {
                    launchImdb ?: fileImdb
                }

        // The first id unequal to the series id wins, so an id promoted to series is never also
        // the episode; none gives null.
        val episodeImdbId = listOf(launchImdb, fileImdb).firstOrNull { candidate ->
            candidate != null && candidate != seriesImdbId
        }

        // A known but non-positive current season falls back to season 1
        val season = when {
            input.fileSeason > 0 -> input.fileSeason
            input.launchSeason > 0 -> input.launchSeason
            (input.seriesCurrentSeason ?: 0) > 0 -> input.seriesCurrentSeason!!
            // A null current season gives 0, not 1.
            input.seriesCurrentSeason == null -> 0
            else -> 1
        }

        return PlaybackTvIdentity(
            seriesImdbId,
            episodeImdbId,
            season
        )
    }
}
