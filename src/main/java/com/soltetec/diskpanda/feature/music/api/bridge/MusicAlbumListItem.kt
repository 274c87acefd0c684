/*
 * One album's list fields; unlike MusicAlbumDetailFileItem it has no @Serializable annotation.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicAlbumListItem(
    val id: String,
    val title: String,
    val cover: String,
    val artistNames: String,
    val songCount: Int,
    val images: List<String>,
    val customCover: Boolean,
)
