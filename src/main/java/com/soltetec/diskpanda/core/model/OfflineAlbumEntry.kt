/*
 * Describes an album kept offline, with an optional cover, its song count and image list.
 */
package com.soltetec.diskpanda.core.model

data class OfflineAlbumEntry(
    val id: String,
    val title: String,
    val cover: String?,
    val songCount: Int,
    val images: List<String>
)
