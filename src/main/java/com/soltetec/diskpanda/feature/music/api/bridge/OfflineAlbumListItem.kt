/*
 * Immutable data class holding the values for one offline album row.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class OfflineAlbumListItem(
    val id: String,
    val title: String,
    val cover: String,
    val songCount: Int,
    val images: List<String>
)
