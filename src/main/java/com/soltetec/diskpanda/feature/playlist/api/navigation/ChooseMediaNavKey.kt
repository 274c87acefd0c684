/*
 * Serializable navigation key for the choose-media destination, which carries its initial
 * selection as a JSON string.
 */
package com.soltetec.diskpanda.feature.playlist.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChooseMediaNavKey(
    val initialSelectionJson: String,
) : DiskPandaNavKey
