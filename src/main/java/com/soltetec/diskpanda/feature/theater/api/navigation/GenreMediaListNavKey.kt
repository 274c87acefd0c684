/*
 * Serializable navigation key holding a genre string and a title, both required and non-null.
 */
package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class GenreMediaListNavKey(
    val genre: String,
    val title: String,
) : DiskPandaNavKey
