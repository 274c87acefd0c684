/*
 * Serializable navigation key for the movie download screen, identified only by imdbId.
 */
package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MovieDownloadNavKey(
    val imdbId: String,
) : DiskPandaNavKey
