/*
 * Play options shown with the track list; uiState sets count.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

data class PlayActionUiState(
    val count: Int,
    val lastPlayFilename: String,
    val lastPlayFid: String,
    val reverse: Boolean,
    val type: LazyMusicItemsType,
)
