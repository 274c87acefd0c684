/*
 * Serializable snapshot of track, artist and album totals, each held as an Int.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class AllMusicCount(
    val trackCount: Int,
    val artistCount: Int,
    val albumCount: Int,
)
