/*
 * Serializable navigation key opening the audio detail edit screen for the audio identified by
 * fid.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class EditAudioDetailNavKey(
    val fid: String
) : DiskPandaNavKey
