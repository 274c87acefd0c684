/*
 * Serializable navigation key for the open-subtitle language choice, keyed by one IMDb id string.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChooseOpenSubtitleLanguageNavKey(
    val imdbId: String,
) : DiskPandaNavKey
