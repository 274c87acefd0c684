/*
 * Serializable navigation key pairing an audio track dialog kind with a session id.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class InPlayerAudioTrackDialogNavKey(
    val kind: InPlayerAudioTrackDialogKind,
    val sessionId: String,
) : DiskPandaNavKey
