/*
 * Immutable value holding an artist's id, display name and cover string.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicPlayArtistInfo(
        val id: String,
        val name: String,
        val cover: String,
)
