/*
 * Single serializable navigation key for the playback traffic-low dialog, shared as one data
 * object instance.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object PlaybackTrafficLowDialogNavKey : DiskPandaNavKey
