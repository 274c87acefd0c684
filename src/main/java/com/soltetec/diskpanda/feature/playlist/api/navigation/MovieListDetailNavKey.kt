/*
 * Serializable navigation key that carries a movie list encoded as a JSON string.
 */
package com.soltetec.diskpanda.feature.playlist.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MovieListDetailNavKey(
    val movieListJson: String,
) : DiskPandaNavKey
