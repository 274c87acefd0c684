/*
 * Serializable navigation key whose only argument is the fids list.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MatchMusicInfoNavKey(val fids: List<Long>) : DiskPandaNavKey
