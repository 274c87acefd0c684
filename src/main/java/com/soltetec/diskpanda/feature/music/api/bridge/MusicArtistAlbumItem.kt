/*
 * Serializable summary of one album of an artist, with its cover, extra images and song count.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class MusicArtistAlbumItem(
    val id: String,
    val title: String,
    val cover: String,
    val artistName: String,
    val songCount: Int,
    val images: List<String>,
    val customCover: Boolean
)
