/*
 * Serializable key carrying one id string, which is compared by value because it is a data class.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicArtistFilesNavKey(val id: String) : DiskPandaNavKey
