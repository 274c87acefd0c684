/*
 * Describes one collection card: its name, cover, track count and image strings.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicHomeListItem(
    val id: String,
    val name: String,
    val cover: String,
    val musicCount: Int,
    val images: List<String>,
    val customCover: Int
)
