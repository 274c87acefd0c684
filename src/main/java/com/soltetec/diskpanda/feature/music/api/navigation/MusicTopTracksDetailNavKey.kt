/*
 * Serializable navigation key with a single id field, which callers may omit because it has a
 * default.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicTopTracksDetailNavKey(
    val id: String = "",
) : DiskPandaNavKey
