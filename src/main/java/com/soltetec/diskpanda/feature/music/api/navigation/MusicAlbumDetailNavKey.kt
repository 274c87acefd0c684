/*
 * Serializable key naming one album by its albumId; keys with equal ids are equal.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicAlbumDetailNavKey(val albumId: String) : DiskPandaNavKey
