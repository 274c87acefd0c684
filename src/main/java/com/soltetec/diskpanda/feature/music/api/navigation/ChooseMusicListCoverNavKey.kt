/*
 * Serializable navigation key for choosing a music list cover; custom and fids default to false
 * and empty.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChooseMusicListCoverNavKey(
    val id: String,
    val custom: Boolean = false,
    val fids: List<String> = emptyList()
) : DiskPandaNavKey
