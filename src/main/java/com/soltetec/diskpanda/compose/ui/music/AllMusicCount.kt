/*
 * Groups a music library's track, artist and album totals as one immutable value.
 */
package com.soltetec.diskpanda.compose.ui.music

data class AllMusicCount(
    val trackCount: Int,
    val artistCount: Int,
    val albumCount: Int
)
