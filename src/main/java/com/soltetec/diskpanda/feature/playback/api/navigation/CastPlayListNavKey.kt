/*
 * Serializable navigation key for the cast play list, carrying only a session id string.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class CastPlayListNavKey(
    val sessionId: String,
) : DiskPandaNavKey
