package com.soltetec.diskpanda.feature.music.api.model

/**
 * UI-friendly immutable queue row.
 */
data class MusicQueueItem(
    val fid: String,
    val title: String,
    val artist: String,
    val thumb: String,
    val fileName: String,
    val fromUid: String?,
    val mediaIdJson: String = "",
)
