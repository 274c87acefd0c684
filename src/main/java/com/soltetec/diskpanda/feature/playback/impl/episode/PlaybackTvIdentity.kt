/*
 * Holds the TV identity used during playback, builds identity input from a file session and launch
 * values, and picks an anchor IMDb id.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

import com.soltetec.diskpanda.core.model.PlaybackFileSession

/** TV metadata identity used during playback. */
data class PlaybackTvIdentity(
    val seriesImdbId: String?,
    val episodeImdbId: String?,
    val season: Int,
)

/**
 * Trims the value; an empty or whitespace-only result becomes null.
 */
internal fun blankToNull(value: String?): String? = value?.trim()?.ifEmpty { null }

/**
 * Copies the launch values and the session's parentImdbId, imdbId, season and episode into one
 * input; the series season and TV flag default to null and false.
 */
internal fun PlaybackFileSession.toTvIdentityInput(
    launchParentImdbId: String?,
    launchImdbId: String?,
    launchSeason: Int,
    seriesCurrentSeason: Int? = null,
    isTvType: Boolean = false
): PlaybackTvIdentityInput = PlaybackTvIdentityInput(
    launchParentImdbId = launchParentImdbId,
    launchImdbId = launchImdbId,
    launchSeason = launchSeason,
    fileParentImdbId = parentImdbId,
    fileImdbId = imdbId,
    fileSeason = season,
    fileEpisode = episode,
    isTvType = isTvType,
    seriesCurrentSeason = seriesCurrentSeason
)

/**
 * Prefers the episode id, falls back to the series id, and is null when both are null.
 */
internal fun tvShowsAnchorImdbId(identity: PlaybackTvIdentity): String? =
    identity.episodeImdbId ?: identity.seriesImdbId
