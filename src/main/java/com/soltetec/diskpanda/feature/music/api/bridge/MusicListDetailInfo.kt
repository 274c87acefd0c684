/*
 * Holds a music list's descriptive fields, counts, image strings and file items as one value that
 * kotlinx.serialization can encode and decode.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class MusicListDetailInfo(
    val id: String,
    val name: String,
    val desc: String,
    val cover: String,
    val username: String,
    val avatar: String,
    val musicCount: Int,
    val customCover: Int,
    val top: Int,
    val images: List<String>,
    val files: List<MusicListDetailFileItem>
)
