package com.soltetec.diskpanda.compose.util

/**
 * Shared element key of an album cover; equality covers both the album id and the screen it starts
 * from.
 */
data class MusicAlbumSharedElementKey(val id: String, val from: MusicAlbumSharedElementFrom)
