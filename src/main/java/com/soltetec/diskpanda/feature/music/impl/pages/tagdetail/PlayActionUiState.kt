/*
 * Immutable value holding a play action's count, last-played file, ordering flag and item type.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

data class PlayActionUiState(
    val count: Int,
    val lastPlayFilename: String,
    val lastPlayFid: String,
    val reverse: Boolean,
    val type: LazyMusicItemsType,
)
