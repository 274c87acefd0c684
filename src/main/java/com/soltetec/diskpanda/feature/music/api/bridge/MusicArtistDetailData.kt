/*
 * Serializable snapshot of one artist's detail: counts, a top value, grouped file lists and album
 * summaries.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class MusicArtistDetailData(
    val id: String,
    val poster: String,
    val name: String,
    val top: Int,
    val musicCount: Int,
    val albumCount: Int,
    val files: List<List<MusicArtistFileItem>>,
    val albumList: List<MusicArtistAlbumItem>
)
