/*
 * Declares a serializable navigation key with no arguments, reached from the offline album title
 * action.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object OfflineAlbumNavKey : DiskPandaNavKey
