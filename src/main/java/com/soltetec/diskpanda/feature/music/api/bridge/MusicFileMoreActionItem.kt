/*
 * Pairs a title and icon resource id with the MusicFileMoreType that the action stands for.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicFileMoreActionItem(
    val titleResId: Int,
    val iconResId: Int,
    val type: MusicFileMoreType
)
