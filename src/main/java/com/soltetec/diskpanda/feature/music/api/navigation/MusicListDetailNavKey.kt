/*
 * Serializable navigation key that opens one music list's detail, identified by its id.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicListDetailNavKey(
    val musicListId: String,
    val from: MusicListSharedElementFrom = MusicListSharedElementFrom.LIST
) : DiskPandaNavKey
