/*
 * Immutable album record; the data class supplies value equality, hashing and copy.
 */
package com.soltetec.diskpanda.core.model

data class MusicArtistAlbumEntry(
    val id: String,
    val title: String,
    val cover: String,
    val artistName: String,
    val songCount: Int,
    val images: List<String>,
    val customCover: Boolean
)
