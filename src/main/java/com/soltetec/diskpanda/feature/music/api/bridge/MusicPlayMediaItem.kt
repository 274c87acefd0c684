/*
 * Immutable title, artist and thumb strings describing one media item.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicPlayMediaItem(
        val title: String,
        val artist: String,
        val thumb: String
)
