/*
 * Serializable navigation key for the MusicNewAddHiRes destination, carrying one service type
 * string as its only argument.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicNewAddHiResNavKey(
    val serviceType: String,
) : DiskPandaNavKey
