/*
 * A serializable artist entry holding an id, a name and a cover string.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class MusicArtistListItem(
    val id: String,
    val name: String,
    val cover: String,
)
