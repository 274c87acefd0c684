/*
 * Serializable key naming one artist by its artistId; keys with equal ids are equal.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicArtistDetailNavKey(val artistId: String) : DiskPandaNavKey
