/*
 * Serializable result holding the selected media as JSON; unlike the keys, it does not implement
 * DiskPandaNavKey.
 */
package com.soltetec.diskpanda.feature.playlist.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ChoosePlaylistMediaDoneResult(
    val selectedMediaJson: String,
)
