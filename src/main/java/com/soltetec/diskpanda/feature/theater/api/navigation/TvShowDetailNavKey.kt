package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * TV show detail; takes the same arguments as [MovieDetailNavKey]. A blank [lang] means the
 * device language.
 */
@Serializable
data class TvShowDetailNavKey(
    val imdbId: String,
    val poster: String,
    val posterType: String,
    val lang: String = "",
) : DiskPandaNavKey
