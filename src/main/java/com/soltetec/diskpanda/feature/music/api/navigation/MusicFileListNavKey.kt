/*
 * Serializable navigation key for a file list screen, carrying a type string and a title.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicFileListNavKey(
    val type: String,
    val title: String,
) : DiskPandaNavKey
