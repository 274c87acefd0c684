package com.soltetec.diskpanda.compose.util

/**
 * Shared element key of an artist avatar; equality covers both the artist id and the screen it
 * starts from.
 */
data class MusicArtistSharedElementKey(val id: String, val from: MusicArtistSharedElementFrom)
