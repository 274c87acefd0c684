/*
 * Serializable navigation key for one tag's detail; `from` falls back to MUSIC_HOME when a caller
 * passes no origin.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicTagDetailNavKey(
    val name: String,
    val displayName: String,
    val img: String,
    val from: MusicTagSharedElementFrom = MusicTagSharedElementFrom.MUSIC_HOME,
) : DiskPandaNavKey
