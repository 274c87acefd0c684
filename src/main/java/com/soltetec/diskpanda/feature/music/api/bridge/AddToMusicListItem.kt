/*
 * Immutable value describing one music list: its identity, cover, count and images.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class AddToMusicListItem(
    val id: String,
    val name: String,
    val cover: String,
    val musicCount: Int,
    val images: List<String>,
)
