/*
 * Serializable key with no arguments; as a data object it has a single shared instance.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object MusicAlbumsNavKey : DiskPandaNavKey
