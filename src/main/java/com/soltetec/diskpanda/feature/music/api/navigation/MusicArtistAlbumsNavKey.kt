/*
 * Serializable key carrying one id string; data class equality compares only that id.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicArtistAlbumsNavKey(val id: String) : DiskPandaNavKey
