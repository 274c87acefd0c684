/*
 * Identifies one album's shared element by its id and its origin screen.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albums

data class MusicAlbumSharedElementKey(
    val id: String,
    val from: MusicAlbumSharedElementFrom,
)
