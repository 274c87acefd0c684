/*
 * Play action data: the item count, the last played file by name, fid and item, a reverse flag and
 * the item type.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem

data class PlayActionUiState(
    val count: Int,
    val lastPlayFilename: String,
    val lastPlayFid: String,
    val reverse: Boolean,
    val type: LazyMusicItemsType,
    val lastPlayFile: MusicListDetailFileItem? = null,
)
