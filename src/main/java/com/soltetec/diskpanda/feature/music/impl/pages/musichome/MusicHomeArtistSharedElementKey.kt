/*
 * Pairs an id with its origin, compared by value.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

/**
 * The same id with a different from value gives an unequal key.
 */
internal data class MusicHomeArtistSharedElementKey(
    val id: String,
    val from: MusicHomeArtistSharedElementFrom,
)
