/*
 * Serializable navigation key carrying only a session id for the open-subtitle dialog.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class OpenSubtitleDialogNavKey(
    val sessionId: String,
) : DiskPandaNavKey
