/*
 * Serializable navigation key whose only argument is one IMDb id.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ImdbBindDetailNavKey(
    val imdbId: String,
) : DiskPandaNavKey
