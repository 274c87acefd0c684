/*
 * Serializable navigation key for an artist list screen, carrying a type string and a title.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicArtistListNavKey(
    val type: String,
    val title: String,
) : DiskPandaNavKey
