/*
 * Navigation key with no arguments for the music station screen, held as a single shared object.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object MusicStationNavKey : DiskPandaNavKey
