/*
 * Serializable navigation key carrying only a session id for the last-said subtitle dialog.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class LastSaidSubtitleDialogNavKey(
    val sessionId: String,
) : DiskPandaNavKey
