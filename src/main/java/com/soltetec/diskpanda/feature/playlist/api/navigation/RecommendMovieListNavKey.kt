/*
 * Serializable navigation key with no arguments for the recommended movie list destination.
 */
package com.soltetec.diskpanda.feature.playlist.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object RecommendMovieListNavKey : DiskPandaNavKey
