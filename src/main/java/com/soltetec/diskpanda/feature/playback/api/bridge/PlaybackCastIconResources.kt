/*
 * Groups three Int fields into one value, with data-class equality, copy and componentN functions.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

data class PlaybackCastIconResources(
    val choosePlayIconRes: Int,
    val chooseAddIconRes: Int,
    val chooseCloseIconRes: Int,
)
