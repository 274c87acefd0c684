/*
 * Title, artist and thumbnail strings shown in MusicPlayQueueConflict previews.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicPlayQueuePreviewItem(
    val title: String,
    val artist: String,
    val thumb: String
)
