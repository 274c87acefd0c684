/*
 * Serializable artist item with no defaults, so decoding requires id, name and cover.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class MusicNewAddHiResArtistItem(
    val id: Long,
    val name: String,
    val cover: String,
)
