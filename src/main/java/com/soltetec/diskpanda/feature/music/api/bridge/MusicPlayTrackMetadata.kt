/*
 * Track details for the player: artist identity and cover, favorite flag, an optional lyric path
 * and a lyric-search flag.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicPlayTrackMetadata(
    val artistId: String,
    val artistName: String,
    val artistCover: String,
    val favorite: Boolean,
    val lyricPath: String?,
    val showSearchLyric: Boolean
)
