/*
 * Serializable navigation key that identifies a recommended media list by its title and a type
 * string.
 */
package com.soltetec.diskpanda.feature.playlist.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class RecommendMediaListNavKey(
    val title: String,
    val type: String,
) : DiskPandaNavKey
