/*
 * Serializable navigation key for choosing a movie list cover, passing its media list as a JSON
 * string.
 */
package com.soltetec.diskpanda.feature.playlist.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChooseMovieListCoverNavKey(
    val mediaListJson: String,
) : DiskPandaNavKey
