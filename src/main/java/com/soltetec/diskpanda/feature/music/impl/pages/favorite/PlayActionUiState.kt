/*
 * Holds the play-action header data: favorite count, last played file, sort direction and list
 * display type.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import androidx.compose.runtime.Immutable

@Immutable
data class PlayActionUiState(
    val count: Int,
    val lastPlayFilename: String,
    val lastPlayFid: String,
    val reverse: Boolean,
    val type: LazyMusicItemsType,
)
