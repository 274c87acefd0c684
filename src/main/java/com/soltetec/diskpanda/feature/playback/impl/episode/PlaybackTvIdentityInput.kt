/*
 * Groups launch-side and file-side IMDb ids, season and episode numbers and TV hints that
 * PlaybackTvIdentityResolver merges into one identity.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

internal data class PlaybackTvIdentityInput(
    val launchParentImdbId: String? = null,
    val launchImdbId: String? = null,
    val launchSeason: Int = 0,
    val fileParentImdbId: String? = null,
    val fileImdbId: String? = null,
    val fileSeason: Int = 0,
    val fileEpisode: Int = 0,
    val isTvType: Boolean = false,
    val seriesCurrentSeason: Int? = null
)
