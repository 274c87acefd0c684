/*
 * One menu entry, pairing integer title and icon ids with its action type.
 */
package com.soltetec.diskpanda.compose.ui.music

data class MusicFileMoreActionItem(
    val titleId: Int,
    val iconId: Int,
    val type: MusicFileMoreType,
)
