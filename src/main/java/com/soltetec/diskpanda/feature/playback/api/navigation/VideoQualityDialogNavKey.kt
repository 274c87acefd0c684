/*
 * Serializable navigation key whose only data is the sessionId of the playback session it targets.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class VideoQualityDialogNavKey(
    val sessionId: String,
) : DiskPandaNavKey
