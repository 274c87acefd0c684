package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * TV shows tab of the theater home.
 */
@Serializable
data object TheaterTvShowsNavKey : DiskPandaNavKey
