/*
 * Carries a file's fid, two thumbnail strings and duration text.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class ChooseMusicListCoverFileItem(
    val fid: String,
    val thumb: String,
    val thumbBig: String,
    val durationFormat: String,
)
