/*
 * Serializable list summary row; every property has a default, so decoding a payload that lacks
 * any key yields empty strings, zeros or null images.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class MusicListListItem(
    val id: String = "",
    val name: String? = "",
    val desc: String? = "",
    val cover: String? = "",
    val username: String? = "",
    val avatar: String? = "",
    val musicCount: Int = 0,
    val images: List<String>? = null,
    val customCover: Int = 0,
    val top: Int = 0,
)
