/*
 * Holds the list detail info and its artist items as one value. As a data class, it compares by
 * both fields.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailInfo

data class MusicListDetailDisplayData(
    val info: MusicListDetailInfo,
    val artistList: List<MusicArtistListItem>
)
