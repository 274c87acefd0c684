/*
 * Discovery card data: title, background resource id, cover, description and a
 * MusicHomeDiscoveryType.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicHomeDiscoveryItem(
    val title: String,
    val bgResId: Int,
    val cover: String,
    val desc: String,
    val type: MusicHomeDiscoveryType
)
