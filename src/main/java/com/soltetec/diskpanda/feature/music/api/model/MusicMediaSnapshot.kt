/*
 * Holds one media item's details, where only fid may be null.
 */
package com.soltetec.diskpanda.feature.music.api.model

data class MusicMediaSnapshot(
    val mediaId: String,
    val fid: String?,
    val title: String,
    val artist: String,
    val thumb: String,
)
