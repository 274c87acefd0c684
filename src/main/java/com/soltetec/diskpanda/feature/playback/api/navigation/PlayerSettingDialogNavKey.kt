/*
 * Serializable navigation key giving the player settings dialog a nullable origin URL and whether
 * the stream is HLS.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class PlayerSettingDialogNavKey(
    val originUrl: String?,
    val isHls: Boolean,
) : DiskPandaNavKey
