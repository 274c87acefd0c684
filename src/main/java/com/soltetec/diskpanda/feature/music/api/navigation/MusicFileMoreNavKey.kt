/*
 * Serializable navigation key holding a fid plus a musicListId that defaults to an empty string
 * when omitted.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicFileMoreNavKey(
    val fid: String,
    val musicListId: String = "",
) : DiskPandaNavKey
