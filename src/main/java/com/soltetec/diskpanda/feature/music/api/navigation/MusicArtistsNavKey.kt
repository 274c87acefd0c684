/*
 * Serializable navigation key that carries a whole artist list packed into one string.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicArtistsNavKey(
    val artistListJson: String,
) : DiskPandaNavKey
