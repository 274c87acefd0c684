/*
 * Bundles a playlist's id, name, desc, cover, customCover flag and file items.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class CreateMusicListDetail(
    val playlistId: String,
    val name: String,
    val desc: String,
    val cover: String,
    val customCover: Boolean,
    val files: List<CreateMusicListFileItem>,
)
