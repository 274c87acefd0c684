/*
 * Album card data for the music home: id, title, cover, song count, image list and an Int
 * customCover.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicHomeAlbumItem(
    val id: String,
    val title: String,
    val cover: String,
    val songCount: Int,
    val images: List<String>,
    val customCover: Int
)
