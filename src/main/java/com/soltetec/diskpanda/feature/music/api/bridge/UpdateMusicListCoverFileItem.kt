/*
 * Describes one selectable cover file: its fid, two thumbnail strings and duration text.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class UpdateMusicListCoverFileItem(
    val fid: String,
    val thumb: String,
    val thumbBig: String,
    val durationFormat: String
)
