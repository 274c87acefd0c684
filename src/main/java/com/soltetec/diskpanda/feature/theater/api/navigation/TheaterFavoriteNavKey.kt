package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Favorite movies and shows of the theater.
 */
@Serializable
data object TheaterFavoriteNavKey : DiskPandaNavKey
