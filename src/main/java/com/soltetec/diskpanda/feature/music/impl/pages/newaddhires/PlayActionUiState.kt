/*
 * Holds play-bar settings: file count, last played file, sort direction and display mode.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

data class PlayActionUiState(
    val count: Int,
    val lastPlayFilename: String,
    val lastPlayFid: String,
    val reverse: Boolean,
    val type: LazyMusicItemsType
)
