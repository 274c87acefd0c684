/*
 * Immutable value holding a count, the last-played file's name and id, a LazyMusicItemsType and a
 * reverse flag.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail

data class PlayActionState(
    val count: Int,
    val lastPlayFilename: String,
    val lastPlayFid: String,
    val type: LazyMusicItemsType,
    val reverse: Boolean,
)
