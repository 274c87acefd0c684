package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Movie detail; a blank [lang] means the device language.
 */
@Serializable
data class MovieDetailNavKey(
    val imdbId: String,
    val poster: String,
    val posterType: String,
    val lang: String = "",
) : DiskPandaNavKey
