/*
 * Serializable navigation key for the audio list screen.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Only fileModelJson is required; the defaults are blank IDs, isShare 0 and newCreate false.
 */
@Serializable
data class AudioListNavKey(
    val fileModelJson: String,
    val shareFid: String = "",
    val fromUid: String = "",
    val isShare: Int = 0,
    val newCreate: Boolean = false,
) : DiskPandaNavKey
