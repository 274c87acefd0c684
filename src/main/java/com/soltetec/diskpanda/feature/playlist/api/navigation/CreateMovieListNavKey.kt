/*
 * Serializable navigation key whose JSON argument is nullable and defaults to null when omitted.
 */
package com.soltetec.diskpanda.feature.playlist.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class CreateMovieListNavKey(
    val movieListJson: String? = null,
) : DiskPandaNavKey
