/*
 * Immutable per-track data: id, cover, name and subtitle strings, plus a Long runtimeMs.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class AudioListTrackItem(
    val id: String,
    val cover: String,
    val name: String,
    val subtitle: String,
    val runtimeMs: Long,
)
