/*
 * Serializable DiskPandaNavKey carrying one imdbId; as a data class, keys with equal imdbId are
 * equal.
 */
package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class AddMediaToMovieListNavKey(val imdbId: String) : DiskPandaNavKey
