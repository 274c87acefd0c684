/*
 * Serializable navigation key for the playback episode list, naming a series, season, language and
 * current file, with the current episode and local-file flag optional.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * The random instanceId default makes each new key unequal to others with the same fields.
 */
@Serializable
data class PlaybackEpisodeListNavKey(
    val imdbId: String,
    val season: Int,
    val lang: String,
    val currentFid: String,
    val currentEpisode: Int = 0,
    val localFile: Boolean = false,
    val instanceId: String = UUID.randomUUID().toString(),
) : DiskPandaNavKey
