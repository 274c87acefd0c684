/*
 * Navigation key that is serializable and carries a title string and an artist string.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class SearchMusicInfoNavKey(
    val title: String,
    val artist: String
) : DiskPandaNavKey
