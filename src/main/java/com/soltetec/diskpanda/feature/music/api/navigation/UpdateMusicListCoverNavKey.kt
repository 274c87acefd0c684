/*
 * Navigation key that is serializable and carries two strings, from and id, to its destination.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class UpdateMusicListCoverNavKey(
    val from: String,
    val id: String
) : DiskPandaNavKey
