/*
 * Data-class equality makes two keys equal only when both the id and the source match.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

data class MusicHomeAlbumSharedElementKey(
    val id: String,
    val from: MusicHomeAlbumSharedElementFrom,
)
